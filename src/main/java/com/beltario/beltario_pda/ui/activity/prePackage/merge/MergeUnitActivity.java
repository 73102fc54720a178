/*
 * Review screen for one assembly task. It reads the task passed in by start, asks the presenter
 * for the package and its material list, then checks each scanned barcode against that list. A
 * scan counts against the first item whose barcode matches and raises its scanned count up to that
 * item's ratio amount; after each counted scan the list is re-sorted so unfinished items lead. The
 * completion button is enabled only once every item's scanned count equals its ratio amount. It
 * hands the task and the loaded package to MergeBatchActivity, while the reset button reloads the
 * package, replacing the list and disabling completion again.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.merge;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreCommodityBean;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreSaleTaskBean;
import com.beltario.beltario_pda.ui.activity.prePackage.contact.PrePackMergeContact;
import com.beltario.beltario_pda.ui.activity.prePackage.presenter.PrePackMergePresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.ScanText;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MergeUnitActivity extends BaseListActivity<PreCommodityBean, PrePackMergePresenter> implements PrePackMergeContact.View {


    @BindView(R.id.tv_pre_task)
    TextView tvPreTask;
    @BindView(R.id.st_scan_code)
    ScanText stScanCode;
    @BindView(R.id.tv_commodity_amount)
    TextView tvCommodityAmount;
    @BindView(R.id.btn_review_complete)
    Button btnReviewComplete;

    /**
     * Read from the intent in loadData and reused by both reset and completion.
     */
    private PreSaleTaskBean taskBean;
    /**
     * Set only by a PRE_MERGER_COMMODITY result, so it stays null until that result arrives.
     */
    private PreCommodityBean commodityBean;

    @Override
    public String setTitle() {
        return "组装复核";
    }

    @Override
    protected int getResId() {
        return R.layout.activity_pre_merge_review;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected boolean isLoadMore() {
        // Load-more paging is turned off for this list.
        return false;
    }


    @Override
    protected void initEvent() {
        super.initEvent();
        initScanTextTemp(stScanCode);
        // Starts disabled; only a counted scan in handleScanResult can turn it on.
        btnReviewComplete.setEnabled(false);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_pre_merge_commodity;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }


    @Override
    protected void loadData() {
        // start must have put the task under this same key, because getTaskCode is called on the
        // result directly.
        taskBean = getIntent().getParcelableExtra("OBJECT_KEY");
        tvPreTask.setText("任务单号：" + taskBean.getTaskCode());
        mPresenter.loadPackageInfo(taskBean);
    }

    @Override
    protected void setDataToView(BaseViewHolder holder, PreCommodityBean preCommodityBean) {
        holder.setText(R.id.tv_commodity_code,preCommodityBean.getBarCode())
                .setText(R.id.tv_commodity_name,preCommodityBean.getCommodityName())
                .setText(R.id.tv_commodity_amount,""+preCommodityBean.getRatioAmount())
                .setText(R.id.tv_scan_amount,""+preCommodityBean.getScanAmount())
                .setGone(R.id.iv_review_state,preCommodityBean.getRatioAmount() != preCommodityBean.getScanAmount());
    }

    @Override
    protected void handleScanResult(String result) {
        super.handleScanResult(result);
        stScanCode.addHistory(result);
        // Only the first item whose barcode matches is checked; the return below ends the search
        // whether or not the scan was counted.
        for (int i=0;i < adapter.getData().size(); i++){
            PreCommodityBean bean = adapter.getData().get(i);
            if(bean.matchBarCode(result)){
                // A scan beyond the ratio is rejected, so an item's scanned count never exceeds
                // its ratio amount.
                if(bean.getRatioAmount() > bean.getScanAmount()){
                    successVoice();
                    onSuccessAlert("商品扫描验证成功！");
                    bean.setScanAmount(bean.getScanAmount() + 1);
                    //将复核完成的排到后面，未复核完成的排到前面
                    List<PreCommodityBean> temp = Stream.ofNullable(adapter.getData())
                            .sortBy(s -> s.getRatioAmount() == s.getScanAmount())
                            .toList();
                    adapter.setNewData(temp);
                    //所有商品复核完成才能点击生成组装批次
                    boolean isAllReview = true;
                    // A single item short of its ratio keeps the button disabled.
                    for (int j = 0;j < temp.size();j++){
                        if(temp.get(j).getScanAmount() != temp.get(j).getRatioAmount()){
                            isAllReview = false;
                            break;
                        }
                    }
                    btnReviewComplete.setEnabled(isAllReview);
                }else {
                    errorVoice();
                    onInfoAlert("商品数量超出成品组装配比，请检查！");
                }
                return;
            }
        }
        // Reached when no item's barcode matches, including while the list is still empty.
        errorVoice();
        onInfoAlert("成品材料不存在该商品，请检查！");
    }

    @Override
    public void onSuccess(Message msg) {
        super.onSuccess(msg);
        if(msg.what == PrePackMergePresenter.PRE_MERGER_COMMODITY){
            commodityBean = (PreCommodityBean) msg.obj;
            tvCommodityAmount.setText(""+commodityBean.getAmount());
            // The new list replaces all scan progress, and completion is disabled until every item
            // is matched again against it.
            adapter.setNewData(commodityBean.getMaterialCommodityInfo());
            btnReviewComplete.setEnabled(false);
        }
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {

    }

    @OnClick({R.id.btn_reset_review, R.id.btn_review_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_review_complete:
                // Passes the package exactly as the presenter loaded it, together with the task.
                MergeBatchActivity.start(this,taskBean,commodityBean);
                break;
            case R.id.btn_reset_review:
                // Reloads from the presenter; the resulting onSuccess replaces the list and
                // disables completion.
                mPresenter.loadPackageInfo(taskBean);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMsg(Event message) {
        if (message == null) {
            return;
        }
        switch (message.getCode()) {
            case 16777237:
                // Same close code as MergeTaskActivity, so this screen also ends on that event.
                finish();
                break;
        }
    }

    /**
     * Puts the task under the key that loadData reads back when the screen starts.
     */
    public static void start(Activity context, PreSaleTaskBean taskBean){
        Intent intent = new Intent(context,MergeUnitActivity.class);
        intent.putExtra("OBJECT_KEY",taskBean);
        context.startActivity(intent);
    }

}

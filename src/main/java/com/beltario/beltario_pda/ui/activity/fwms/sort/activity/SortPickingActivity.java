/*
 * Drives piece picking for one collect task: for each commodity line the operator scans the
 * storage position, then the item barcode, and each match saves one sort detail through
 * SortTaskPresenter under the current box mark. Results come back through onSuccess. A saved
 * detail advances currentIndex and asks the presenter to convert the list again, and a refreshed
 * list recomputes progress and selects the next unfinished line. When every line is complete,
 * confirmPickingSort is sent, and on success the batch passes to SortCollectActivity. The add-mark
 * and replace-mark buttons open SortOperaMarkActivity, which reports the new mark back as event
 * 408.
 */
package com.beltario.beltario_pda.ui.activity.fwms.sort.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.greendao.entity.SortBoxCommodityEntity;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.activity.fwms.sort.bean.MarkInfoBean;
import com.beltario.beltario_pda.ui.activity.fwms.sort.bean.SortDetailBean;
import com.beltario.beltario_pda.ui.activity.fwms.sort.contact.SortTaskContact;
import com.beltario.beltario_pda.ui.activity.fwms.sort.presenter.SortTaskPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.utils.NumberUtils;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 零拣
 */
public class SortPickingActivity extends BaseActivity<SortTaskPresenter> implements SortTaskContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.tv_commodity_name)
    TextView tvCommodityName;
    @BindView(R.id.tv_pos_code)
    TextView tvPosCode;
    @BindView(R.id.tv_next_pos)
    TextView tvNextPos;
    @BindView(R.id.tv_sort_count)
    TextView tvSortCount;
    @BindView(R.id.tv_sort_progress)
    TextView tvSortProgress;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.btn_sort_complete)
    TextView btnSortComplete;
    @BindView(R.id.btn_replace_mark)
    TextView btnReplaceMark;
    @BindView(R.id.btn_confirm_bind)
    TextView btnConfirmBind;
    @BindView(R.id.btn_view_detail)
    TextView btnViewDetail;
    @BindView(R.id.tv_commodity_code)
    TextView tvCommodityCode;

    /**
     * False while waiting for the position scan and true once the position matched and barcodes
     * are expected; setDataToView resets it for each line shown.
     */
    private boolean isVerifyPos;
    private SortDetailBean detailBean;
    /**
     * Index of the line being picked; scans and event 514 read the list at this index directly, so
     * it must stay inside the list.
     */
    private int currentIndex;
    /**
     * Box mark stamped on each saved detail; it starts as the task's last mark and is replaced by
     * event 408.
     */
    private MarkInfoBean markInfoBean;
    //取消商品对应箱唛列表
    private ArrayList<String> cancelMarkList = new ArrayList<>();


    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_sort_picking;
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<Context>(this))
                .setTitle("零拣散拣")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }
                }).bind();
    }

    @Override
    protected void initEvent() {

        initScanText(etScanCode);
        detailBean = getIntent().getParcelableExtra("OBJECT_KEY");
        // LIST_KEY marks are copied into cancelMarkList and passed unchanged to every
        // confirmPickingSort call.
        ArrayList<String> cancelMarkListTemp = getIntent().getStringArrayListExtra("LIST_KEY");
        if (cancelMarkListTemp != null && cancelMarkListTemp.size() > 0) {
            cancelMarkList.addAll(cancelMarkListTemp);
        }
        // Requires a task in OBJECT_KEY with a non-empty mark list, because the last mark is read
        // unconditionally.
        markInfoBean = detailBean.getMarkInfo().get(detailBean.getMarkInfo().size() - 1);
        // IDs are turned into strings by appending an empty string; the screen shows a line only
        // once REFRESH_BOX_SORT delivers the list.
        mPresenter.convert(detailBean.getCollectID() + "", detailBean.getBatchTaskID() + "", detailBean.getCommodityList());
    }

    @Override
    protected ScanText getBarScanText() {
        return etScanCode;
    }

    @Override
    protected boolean onScanSuccess(String code, int codeType) {

        if (!super.onScanSuccess(code, codeType)) return false;

        etScanCode.addHistory(code);
        // Every scan is checked only against the line at currentIndex.
        SortDetailBean.CommodityListBean bean = detailBean.getCommodityList().get(currentIndex);
        if (!isVerifyPos) {
            //库位码验证
            if (code.equalsIgnoreCase(bean.getPosCode())) {
                isVerifyPos = true;
                isBarCode(true);
                etScanCode.setHint("条码（输入或扫描）");
                onError("请扫描条码");
            } else {
                onError("库位扫描验证失败");
                scanErrorVoice();
            }
        } else {
            //如果扫描的条码和当前需要分拣的条码一致，则保存一次分拣明细
            if (code.equalsIgnoreCase(bean.getBarCode()) || bean.isEqualsCode(code)) {
                // One entity records the line's whole amount, so a single good barcode scan
                // confirms the full quantity; for example, a line with amount 6 is saved as 6
                // after one scan.
                SortBoxCommodityEntity tmp = new SortBoxCommodityEntity();
                tmp.setAmount(bean.getAmount());
                tmp.setBatchID(bean.getBatchID());
                tmp.setCommodityID(bean.getCommodityID());
                tmp.setMarkCode(markInfoBean.getMarkCode());
                tmp.setMarkID(markInfoBean.getMarkID());
                tmp.setPosID(bean.getPosID());
                tmp.setCollectCode(detailBean.getCollectCode());
                tmp.setCollectID(detailBean.getCollectID());
                tmp.setBatchTaskID(detailBean.getBatchTaskID());
                ArrayList<SortBoxCommodityEntity> list = new ArrayList<>();
                list.add(tmp);
                // Only the save request is sent here; the index moves on when INSERT_BOX_DETAIL
                // comes back.
                mPresenter.saveSortDetail(list);
            } else {
                onError("条码扫描验证失败");
                scanErrorVoice();
            }
        }

        return true;

    }


    /**
     * onError only shows a short toast, so it also serves for success messages and prompts.
     */
    @Override
    public void onError(String msg) {
        BeltaRioApplication.component().toast().shortToast(msg);
    }

    @Override
    public void onSuccess(Message message) {
        switch (message.what) {
            // The index moves up by one unless it is already on the last line, then the list is
            // rebuilt; REFRESH_BOX_SORT then chooses the actual next unfinished line.
            case SortTaskPresenter.INSERT_BOX_DETAIL:
                onError("分拣确认成功！");
                //当前索引切换
                if (currentIndex < detailBean.getCommodityList().size() - 1)
                    currentIndex++;
                //刷新数据
                mPresenter.convert(detailBean.getCollectID() + "", detailBean.getBatchTaskID() + "", detailBean.getCommodityList());
                break;
            // Leaves only the manual complete button visible and disables scanning, so the
            // operator has to retry the confirmation by hand.
            case SortTaskPresenter.CONFIRM_BOX_SORT_FAIL:
                //确认拣货完成失败
                onError("确认拣货完成失败，请手动点击确认");
                btnSortComplete.setVisibility(View.VISIBLE);
                btnConfirmBind.setVisibility(View.GONE);
                btnReplaceMark.setVisibility(View.GONE);
                btnViewDetail.setVisibility(View.GONE);
                etScanCode.setEnabled(false);
                break;
            case SortTaskPresenter.CONFIRM_BOX_SORT_SUCCESS:
                //确认拣货完成，跳转集货
                Intent intent = new Intent(this, SortCollectActivity.class);
                intent.putExtra("ID_KEY", detailBean.getBatchTaskID() + "");
                startActivity(intent);
                finish();
                break;
            case SortTaskPresenter.REFRESH_BOX_SORT:
                // The refreshed list replaces the task's list before progress is counted, so
                // completion is judged on the new data.
                ArrayList<SortDetailBean.CommodityListBean> temp = (ArrayList<SortDetailBean.CommodityListBean>) message.obj;
                detailBean.setCommodityList(temp);
                //更新进度
                updateProgress();

                boolean isContains = false;
                for (int i = currentIndex; i < detailBean.getCommodityList().size(); i++) {
                    SortDetailBean.CommodityListBean tmp = detailBean.getCommodityList().get(i);
                    if (!tmp.isSortComplete()) {
                        currentIndex = i;
                        isContains = true;
                        setDataToView(detailBean.getCommodityList().get(currentIndex));
                        break;
                    }
                }
                if (!isContains) {
                    for (int i = 0; i < detailBean.getCommodityList().size(); i++) {
                        SortDetailBean.CommodityListBean tmp = detailBean.getCommodityList().get(i);
                        if (!tmp.isSortComplete()) {
                            currentIndex = i;
                            setDataToView(detailBean.getCommodityList().get(currentIndex));
                            break;
                        }
                    }
                }

                break;
        }
    }

    /**
     * Shows a line and names the following position or a last-position note, then resets scanning
     * to position verification; the next position is taken by index, so it may belong to a line
     * that is already finished.
     */
    private void setDataToView(SortDetailBean.CommodityListBean bean) {
        tvCommodityCode.setText(bean.getBarCode());
        tvCommodityName.setText(bean.getCommodityName());
        tvPosCode.setText(bean.getPosCode());
        tvSortCount.setText(bean.getAmount() + "");
        if (currentIndex < detailBean.getCommodityList().size() - 1) {
            tvNextPos.setText(detailBean.getCommodityList().get(currentIndex + 1).getPosCode());
        } else {
            tvNextPos.setText("当前为最后一个库位");
        }
        isVerifyPos = false;
        isBarCode(false);
        etScanCode.setHint("库位（输入或扫描）");
    }


    /**
     * Counts finished lines for the "done / total" label; if no line is unfinished, including an
     * empty list shown as "0 / 0", it asks the presenter to confirm the pick.
     */
    private void updateProgress() {

        int count = 0;
        boolean isComplete = true;
        for (int i = 0; i < detailBean.getCommodityList().size(); i++) {
            if (detailBean.getCommodityList().get(i).isSortComplete()) {
                count++;
            } else {
                isComplete = false;
            }
        }
        tvSortProgress.setText(count + " / " + detailBean.getCommodityList().size());

        //分拣完成
        if (isComplete) {
            mPresenter.confirmPickingSort(detailBean.getCollectID() + "", detailBean.getBatchTaskID() + "", cancelMarkList);
        }

    }

    /**
     * Runs on the posting thread. Code 408 carries the new mark from SortOperaMarkActivity; code
     * 514 carries a line index, converted with NumberUtils, and redisplays that line from the
     * position step.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        if (event == null) {
            return;
        }
        switch (event.getCode()) {
            //接收新的箱唛码
            case 408:
                markInfoBean = (MarkInfoBean) event.getData();
                break;
            case 514:
                currentIndex = NumberUtils.getInteger(event.getData());
                setDataToView(detailBean.getCommodityList().get(currentIndex));
                break;
        }
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Both mark buttons open SortOperaMarkActivity with the current mark, which makes that screen
     * check the old mark locally; TYPE_KEY false means replace and true means add. The detail
     * button passes the whole task.
     */
    @OnClick({R.id.btn_sort_complete, R.id.btn_replace_mark, R.id.btn_confirm_bind, R.id.btn_view_detail})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.btn_sort_complete:
                //分拣完成
                mPresenter.confirmPickingSort(detailBean.getCollectID() + "", detailBean.getBatchTaskID() + "", cancelMarkList);
                break;
            case R.id.btn_replace_mark:
                intent.setClass(this, SortOperaMarkActivity.class);
                intent.putExtra("BatchTaskID", detailBean.getBatchTaskID() + "");
                intent.putExtra("CollectID", detailBean.getCollectID() + "");
                intent.putExtra("OBJECT_KEY", markInfoBean);
                intent.putExtra("TYPE_KEY", false);
                startActivity(intent);
                break;
            case R.id.btn_confirm_bind:
                intent.setClass(this, SortOperaMarkActivity.class);
                intent.putExtra("BatchTaskID", detailBean.getBatchTaskID() + "");
                intent.putExtra("CollectID", detailBean.getCollectID() + "");
                intent.putExtra("OBJECT_KEY", markInfoBean);
                intent.putExtra("TYPE_KEY", true);
                startActivity(intent);
                break;
            case R.id.btn_view_detail:
                intent.setClass(this, SortPickingDetailActivity.class);
                intent.putExtra("OBJECT_KEY", detailBean);
                startActivity(intent);
                break;
        }
    }

}

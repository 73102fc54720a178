/*
 * First step of the large-item review. The screen shows the order's goods, taken from the
 * Parcelable list extra obj, and checks each scanned barcode against them locally, with no
 * request. Each matching scan raises one line's reviewed count by one, up to that line's expected
 * amount. Once every line is complete, it opens ReviewBoxActivity with the first line's record.
 * Wrong or excess scans show an alert with vibration and an error sound. The screen listens on the
 * event bus and finishes on event 388, which ReviewBoxActivity posts when the box step ends.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.bigReview;

import android.content.Intent;
import android.os.Message;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.bean.ReviewGoodsBean;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.decoration.LinearVerticalDecoration;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 大件复核
 * */
public class ReviewGoodsActivity extends BaseListActivity<ReviewGoodsBean, BasePresenter> {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;

    @BindView(R.id.st_scan_code)
    ScanText etScanCode;

    @Override
    protected boolean onScanSuccess(String result, int offset) {
        if (!super.onScanSuccess(result, offset)) return false;
        etScanCode.addHistory(result);
        // History keeps the raw scan, but matching uses the trimmed value, so spaces around the
        // code do not cause a mismatch.
        filterBarCode(result.trim());
        return true;
    }

    /*
     * 本地过滤复核商品
     * */
    private void filterBarCode(String barCode) {
        // isSuccess limits one scan to raising one line. isFinish stays true only if every line is
        // fully reviewed once this scan is counted. isFinisCode records that the barcode matched a
        // line that was already complete.
        boolean isSuccess = false;
        boolean isFinish = true;
        boolean isFinisCode = false;
        for (int i = 0; i < adapter.getData().size(); i++) {
            ReviewGoodsBean bean = adapter.getData().get(i);
            // A line that matches and is already complete goes to the else branch; every other
            // line lands here. Example: line A at 2/2 and line B at 0/1 both carry barcode X.
            // Scanning X sets isFinisCode on A and raises B to 1/1.
            if (!bean.matchBarCode(barCode) || bean.getReviewAmount() != bean.getAmount()) {
                // The !isSuccess check means that when several incomplete lines share a barcode,
                // only the first one in list order is raised.
                if (bean.matchBarCode(barCode) && bean.getReviewAmount() < bean.getAmount() && !isSuccess) {
                    successVoice();
                    onSuccessAlert("复核成功!");
                    bean.setReviewAmount(bean.getReviewAmount() + 1);
                    adapter.notifyDataSetChanged();
                    isSuccess = true;
                }
            } else {
                isFinisCode = true;
            }

            // This check comes after the possible increment, so the scan that completes the last
            // open line counts toward finishing.
            if (bean.getReviewAmount() != bean.getAmount()) {
                isFinish = false;
            }

            // Decisions wait for the last line because isFinish needs every line checked. With an
            // empty list the loop never runs and the scan has no effect.
            if (i == adapter.getData().size() - 1) {
                if (isFinish) {
                    Intent intent = new Intent(this, ReviewBoxActivity.class);
                    // The box screen needs one order record, and the first line stands for the
                    // whole order. The cast relies on ReviewGoodsBean being Parcelable.
                    intent.putExtra("obj", (Parcelable) adapter.getData().get(0));//取第一个订单信息
                    startActivity(intent);
                } else if (!isSuccess) {
                    String msg = isFinisCode ? ("商品：" + barCode + "已复核完成，请检查商品数量") : "复核错误，请检查商品";
                    AlertInfoDialog.Builder builder = new AlertInfoDialog.Builder(this);
                    builder
                            .setContent(msg)
                            .show();
                    shockAlert();
                    // The two failure cases also play different sounds, so the user can tell them
                    // apart without reading the alert.
                    if (isFinisCode) {
                        errorVoice();
                    } else {
                        scanErrorVoice();
                    }
                }
            }
        }
    }


    /**
     * Nothing is injected, because this screen checks goods locally and makes no presenter calls.
     */
    @Override
    protected void setupComponent() {

    }

    @Override
    protected int getResId() {
        return R.layout.activity_review_goods;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_review_goods;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("大件复核")
                .setLeft(false)
                .setStatuBar(R.color.color_main)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }
                })
                .bind();
    }

    @Override
    public boolean isScan() {
        return true;
    }

    @Override
    protected void initEvent() {
        // The divider is added to the list before super.initEvent runs the base list setup.
        rvList.addItemDecoration(new LinearVerticalDecoration(10));
        super.initEvent();
        initScanText(etScanCode);
        isBarCode(true);
    }

    @Override
    protected ScanText getBarScanText() {
        return etScanCode;
    }

    /**
     * The whole list arrives in the intent, so there are no further pages to load.
     */
    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    public void onError(String msg) {
        BeltaRioApplication.component().toast().shortToast(msg);
    }

    @Override
    public void onSuccess(Message msg) {

    }

    @Override
    protected void loadData() {
        // The rows come only from the intent extra obj. Later scans change these same objects in
        // place.
        ArrayList<ReviewGoodsBean> list = getIntent().getParcelableArrayListExtra("obj");
        adapter.setNewData(list);

    }

    @Override
    protected void setDataToView(BaseViewHolder helper, ReviewGoodsBean item) {
        // The count shows reviewed over expected, for example 1 / 3, and the done icon is shown
        // only when the two are equal.
        helper.setText(R.id.tv_item_sort_stock, item.getPosCode())
                .setText(R.id.tv_item_goods_code, item.getBarCode())
                .setText(R.id.tv_item_goods_name, item.getCommodityName())
                .setText(R.id.tv_item_sort_batch, "")
                .setText(R.id.tv_item_sort_count, item.getReviewAmount() + " / " + item.getAmount())
                .setGone(R.id.iv_sort_state, !(item.getAmount() == item.getReviewAmount()));
    }

    /**
     * POSTING delivers on the sender's thread. Event 388 closes this list once the box step has
     * ended or been abandoned.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)//事件订阅方法
    public void onEventCome(Event event) {
        if (event == null) return;
        if (event.getCode() == 388) {
            finish();
        }
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public String setTitle() {
        return "大件复核";
    }
}

/*
 * Shelves returned group-buy items one at a time. Each item needs a two-scan cycle: first a
 * storage location, then the item's barcode or commodity code. After both scans, confirm sends the
 * item with the scanned location to the presenter. Its success message either moves to the next
 * unshelved item after re-sorting the list, or, if the task is done, posts event 516 to close
 * GroupBuyReturnAllocationActivity and then finishes. position picks the current item, isScanPos
 * tracks the expected scan, and setDataToView resets both view and step.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.bean.GroupBuyReturnGoodsBean;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.contact.GroupBuyReturnContact;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.presenter.GroupBuyReturnPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/*
 * 团购单商品上架
 * */
public class GroupBuyReturnGoodsActivity extends BaseActivity<GroupBuyReturnPresenter> implements GroupBuyReturnContact.View {


    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText edCode;
    @BindView(R.id.tv_recommend_pos_code)
    TextView tvRecommendPosCode;
    @BindView(R.id.tv_commodity_code)
    TextView tvCommodityCode;
    @BindView(R.id.tv_commodity_name)
    TextView tvCommodityName;
    @BindView(R.id.tv_commodity_type)
    TextView tvCommodityType;
    @BindView(R.id.et_down_count)
    TextView etDownCount;
    @BindView(R.id.btn_confirm_up)
    Button btnConfirmUp;
    @BindView(R.id.btn_detail)
    Button btnDetail;
    @BindView(R.id.ll_up_pos)
    LinearLayout llUpPos;
    @BindView(R.id.tv_up_pos_code)
    TextView tvUpPosCode;
    ArrayList<GroupBuyReturnGoodsBean.CommodityList> commodityList;
    /**
     * Index of the item on screen within commodityList. It is recomputed after each sort, because
     * sorting can move items.
     */
    private int position = 0;
    String returnTaskID;
    /**
     * False while a location scan is expected; true while the item code is expected.
     */
    private boolean isScanPos;
    private String posHint = "请输入或扫描库位";
    private String barHint = "请输入或扫描条码";

    @Override
    protected int getResId() {
        return R.layout.activity_group_buy_return_goods;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar,new WeakReference<>(this))
                .setTitle("还货上架")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener(){
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }
                })
                .bind();
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initEvent() {
        initScanText(edCode);
        Intent intent = getIntent();
        returnTaskID = intent.getStringExtra("ID_KEY");
        commodityList = intent.getParcelableArrayListExtra("LIST_KEY");
        // An empty list leaves no item on screen; onScanSuccess guards the same case.
        if (commodityList.size() == 0){
            onError("数据异常");
            return;
        }
        setDataToView(commodityList.get(position));
    }

    @Override
    protected ScanText getBarScanText() {
        return edCode;
    }

    /**
     * Always returns to the location step: the scanned location and confirm button are hidden and
     * the location hint is shown. Stock type 1 shows as good quality; any other value shows as
     * defective.
     */
    private void setDataToView(GroupBuyReturnGoodsBean.CommodityList commodityList) {
        isScanPos = false;
        isBarCode(false);
        llUpPos.setVisibility(View.GONE);
        edCode.setHint(posHint);
        btnConfirmUp.setVisibility(View.GONE);
        tvCommodityCode.setText(commodityList.getBarCode());
        tvCommodityName.setText(commodityList.getCommodityName());
        tvRecommendPosCode.setText(commodityList.getPosCode());
        tvCommodityType.setText(commodityList.getStockType() == 1 ? "良品" : "次品");
        etDownCount.setText(String.valueOf(commodityList.getAmount()));
    }

    @Override
    protected boolean onScanSuccess(String message, int codeType) {
        // Nothing is processed when the base handler rejects the scan.
        if (!super.onScanSuccess(message, codeType)){
            return false;
        }
        if (commodityList.size() == 0){
            onError("数据异常");
            return false;
        }
        edCode.addHistory(message);
        // The first scan is taken as the location without comparing it to the recommended code,
        // and the step switches to barcode entry.
        if (!isScanPos){
            isScanPos = true;
            edCode.setHint(barHint);
            onError(barHint);
            isBarCode(true);
            llUpPos.setVisibility(View.VISIBLE);
            tvUpPosCode.setText(message);
        }else {
            //第二次判断是否和条码匹配
            if (message.equalsIgnoreCase(commodityList.get(position).getBarCode())
                    || commodityList.get(position).getCommodityCodeList().contains(message)){
                //扫码成功
                btnConfirmUp.setVisibility(View.VISIBLE);
                // Reached when the scan equals the barcode (ignoring case) or is one of the item's
                // commodity codes.
                onError("请核对数量，确认上架");
            }else {
                //扫码不匹配
                onError("与当前条码不一致");
                // A mismatch stays in the barcode step, so a rescan does not require scanning the
                // location again.
                scanErrorVoice();
            }
        }
        return true;
    }

    @Override
    public void onSuccess(Message msg) {
        // msg.obj holds a Boolean: false means this item is shelved but the task is not finished;
        // true means the whole task is done.
        if (msg.what == GroupBuyReturnPresenter.RETURN_GOODS_UP_SUCCESS){
            boolean showDialog = (boolean) msg.obj;
            if (!showDialog){
                onError("上架成功");
                commodityList.get(position).setUp(true);
                // orderBy rises by one before sorting by the element's natural order, so the
                // shelved item's place in the list can change.
                int orderBy = commodityList.get(position).getOrderBy();
                commodityList.get(position).setOrderBy(orderBy + 1);
                //需要重排序
                Collections.sort(commodityList);
                // Takes the first unshelved item after sorting. If every item is shelved, position
                // and the view stay unchanged.
                for (int i = 0; i < commodityList.size(); i++) {
                    if (!commodityList.get(i).isUp()){
                        position = i;
                        setDataToView(commodityList.get(i));
                        break;
                    }
                }
            }else {
                onError("该还货任务单已全部完成");
                // Event 516 closes the allocation screen; this screen finishes after a 100 ms
                // timer rather than at once.
                EventBusUtil.sendEvent(new Event<>(516));
                Observable.timer(100, TimeUnit.MILLISECONDS)
                        .subscribe(aLong -> finish());
            }
        }
    }

    @OnClick({R.id.btn_confirm_up, R.id.btn_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm_up:
                // Copies the location shown from the first scan into the item, so confirm depends
                // on the location step having run.
                commodityList.get(position).setUpPosCode(tvUpPosCode.getText().toString());
                mPresenter.confirmReturnUp(returnTaskID,commodityList.get(position));
                break;
            case R.id.btn_detail:
                // No TYPE_KEY is sent here, unlike from the allocation screen.
                Intent intent = new Intent(mContext,GroupBuyReturnGoodsDetailActivity.class);
                intent.putExtra("LIST_KEY",commodityList);
                startActivity(intent);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        if (event == null){
            return;
        }
        // Event 515 carries an Integer index; the item at that index becomes current and the cycle
        // restarts at the location step.
        if (event.getCode() == 515){
            position = (Integer) event.getData();
            setDataToView(commodityList.get(position));
        }
    }

    @Override
    public void onError(String error) {
        BeltaRioApplication.component().toast().shortToast(error);
    }

}

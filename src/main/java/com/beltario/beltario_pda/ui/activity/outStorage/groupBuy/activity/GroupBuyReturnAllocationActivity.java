/*
 * Guides the operator through sorting returned group-buy items into numbered slots. The task ID
 * and item list arrive by Intent in initEvent, which must run before any scan. Each scan looks up
 * a matching item, shows its location code and slot number, and marks it allocated. When all items
 * are allocated, or when skip is pressed, the ID and updated list go to
 * GroupBuyReturnGoodsActivity. Event 516, which that screen posts when the task is finished,
 * closes this one.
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
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.bean.GroupBuyReturnGoodsBean;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.contact.GroupBuyReturnContact;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.presenter.GroupBuyReturnPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 团购单返货分拨
 * */
public class GroupBuyReturnAllocationActivity extends BaseActivity<GroupBuyReturnPresenter> implements GroupBuyReturnContact.View {



    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText edCode;
    @BindView(R.id.tv_all_num)
    TextView tvAllNum;
    @BindView(R.id.tv_pos_code)
    TextView tvPosCode;
    @BindView(R.id.tv_lattice_num)
    TextView tvLatticeNum;
    @BindView(R.id.btn_detail)
    Button btnDetail;
    @BindView(R.id.btn_skip)
    Button btnSkip;
    @BindView(R.id.ll_lattice)
    LinearLayout llLattice;
    /**
     * Items of the task from the launching Intent; allocation flags are set on these elements in
     * place, and the list with those flags is passed to the detail and shelving screens.
     */
    ArrayList<GroupBuyReturnGoodsBean.CommodityList> commodityList;
    /**
     * Read from the Intent and only forwarded to the shelving screen.
     */
    String returnTaskID;

    @Override
    protected int getResId() {
        return R.layout.activity_group_buy_return_allocation;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar,new WeakReference<>(this))
                .setTitle("还货分拨")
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
    protected boolean onScanSuccess(String message, int codeType) {
        super.onScanSuccess(message, codeType);
        edCode.addHistory(message);
        // The first match wins. The && binds only to the commodity-code test, so a barcode match
        // (ignoring case) selects the item even when it is already allocated, while a
        // commodity-code match counts only for an unallocated item.
        for (int i = 0; i < commodityList.size(); i++) {
            if (message.equalsIgnoreCase(commodityList.get(i).getBarCode())
                    ||(commodityList.get(i).getCommodityCodeList().contains(message)
                    && !commodityList.get(i).isAllocation())){
                initView(commodityList.get(i).getPosCode(),i);
                return false;
            }
        }
        // Reached only when no item matched; returns true after the toast, whereas a match returns
        // false.
        onError("该商品不存在该还货任务单或已分拨");
        return true;
    }

    @Override
    protected void initEvent() {
        initScanText(edCode);
        isBarCode(true);
        Intent intent = getIntent();
        returnTaskID = intent.getStringExtra("ID_KEY");
        commodityList = intent.getParcelableArrayListExtra("LIST_KEY");
        // The total shown equals the list size, one slot per item.
        tvAllNum.setText("总格子数："+commodityList.size());
        // Positions are 1-based, so three items get 1, 2 and 3.
        for (int i = 0; i < commodityList.size(); i++) {
            commodityList.get(i).setPosition(i+1);
        }
    }

    @Override
    protected ScanText getBarScanText() {
        return edCode;
    }

    @Override
    public void onSuccess(Message msg) {

    }

    /**
     * Shows the slot for a 0-based index (index 1 displays 2) and marks that item allocated. It
     * then counts allocated items from the start and stops at the first unallocated one, so count
     * reaches the size only when all are done. For example, with three items and item 0 still
     * open, the loop breaks at i = 0. On completion it toasts, opens shelving and finishes.
     */
    private void initView(String posCode,int position) {
        llLattice.setVisibility(View.VISIBLE);
        tvPosCode.setText(posCode);
        tvLatticeNum.setText(String.valueOf(position+1));
        commodityList.get(position).setAllocation(true);
        int count = 0;
        for (int i = 0; i < commodityList.size(); i++) {
            if (commodityList.get(i).isAllocation()){
                count++;
                if (count == commodityList.size()){
                    onError("商品已全部分拨完成");
                    jumpToReturnGoods();
                    finish();
                }
            }else {
                break;
            }
        }
    }

    @OnClick({R.id.btn_detail, R.id.btn_skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // TYPE_KEY true and the current list let the detail screen see the flags set so far.
            case R.id.btn_detail:
                Intent intent = new Intent(mContext,GroupBuyReturnGoodsDetailActivity.class);
                intent.putExtra("TYPE_KEY",true);
                intent.putExtra("LIST_KEY",commodityList);
                startActivity(intent);
                break;
            // Skipping opens shelving without requiring every item allocated, and this screen
            // stays open.
            case R.id.btn_skip:
                jumpToReturnGoods();
                break;
        }
    }

    private void jumpToReturnGoods() {
        Intent intent2 = new Intent(mContext,GroupBuyReturnGoodsActivity.class);
        intent2.putExtra("ID_KEY",returnTaskID);
        intent2.putExtra("LIST_KEY",commodityList);
        startActivity(intent2);
    }

    @Override
    public void onError(String error) {
        BeltaRioApplication.component().toast().shortToast(error);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        if (event == null){
            return;
        }
        // 516 is posted by GroupBuyReturnGoodsActivity when the whole task is done; other codes
        // are ignored.
        if (event.getCode() == 516){
            finish();
        }
    }

}

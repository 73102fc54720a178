/*
 * Runs the shelving step for one replenishment order on a scanner. The order id comes from the
 * launching intent, and the presenter is asked for the order's box marks. The reply fills
 * goodsUpBeanList and builds the list header, so the header views exist only after that reply.
 * Each cycle starts with a location scan, which is kept in posCode. Box-mark scans that follow
 * collect unshelved boxes into actualUpBeanList and mBoxIdList. Confirm submits the order id, the
 * location and those ids; on success the boxes are marked shelved and the screen moves to the next
 * unshelved entry, or returns RESULT_OK when none is left.
 */
package com.beltario.beltario_pda.ui.activity.fwms.carrier.activity;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.bean.BoxMarkBean;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.contact.BoxReplenishmentContact;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.presenter.BoxReplenishmentPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.decoration.LinearVerticalDecoration;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description:箱唛上架页面
 */
public class BoxReplenishmentUpActivity extends BaseListActivity<BoxMarkBean, BoxReplenishmentPresenter> implements BoxReplenishmentContact.View {

    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;

    /**
     * Grows by one entry for each distinct box scanned in the current cycle and is the adapter's
     * data; initView empties it after a confirm or a reselect.
     */
    private List<BoxMarkBean> actualUpBeanList = new ArrayList();//实际要上架的箱唛(箱唛扫描出的箱唛集合)
    /**
     * Set from the presenter reply; its index order is the order the detail screen shows and
     * returns through "ID_KEY".
     */
    private List<BoxMarkBean> goodsUpBeanList;//需上架补货单信息（已处理待上架和未处理待上架的箱唛集合）
    /**
     * Parallel to actualUpBeanList, keyed by MarkID; it stops the same box from being added twice
     * and is the id list sent on confirm.
     */
    private ArrayList<String> mBoxIdList = new ArrayList<>();//存放扫描出的箱唛Id集合
    /**
     * Index into goodsUpBeanList of the entry the header describes, set by a scan match, by the
     * detail screen's result or by the next unshelved entry after a confirm.
     */
    private int position = 0;
    private TextView tv_pos_code;
    private TextView tv_amount;
    private TextView tv_bar_code;
    private TextView tv_pos_name;
    private LinearLayout linearlayout_pos;
    /**
     * False means the next scan is read as a location, true means box marks; only initView sets it
     * back to false.
     */
    private boolean isScanPos;
    private String posCode;
    private String ReplenishID;


    @Override
    public String setTitle() {
        return "箱唛上架";
    }


    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected int getResId() {
        return R.layout.activity_box_replenishment_down;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }


    @Override
    protected int getItemLayoutId() {
        return R.layout.item_box_replenishment_down;
    }


    /**
     * Nothing is loaded here because initEvent requests the order data.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this)).setTitle("箱唛上架").setLeft(false).setStatuBar(R.color.bar_bg).setListener(new TitleOnclickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        }).bind();
    }


    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected boolean onScanSuccess(String barCode, int scanState) {
        if (!super.onScanSuccess(barCode, scanState))
            return false;
        etScanCode.addHistory(barCode);
        if (!isScanPos) {
            isScanPos = true;
            etScanCode.setHint("箱唛（扫描或输入）");
            posCode = barCode;
            // tv_bar_code is only created by addHeadView, which runs when this list arrives, so
            // the check keeps it from being used before then.
            if (goodsUpBeanList != null && goodsUpBeanList.size() > 0) {
                tv_bar_code.setText(barCode);
            }
        } else if (isScanPos) {
            if (goodsUpBeanList != null && goodsUpBeanList.size() > 0) {
                for (int i = 0; i < goodsUpBeanList.size(); i++) {
                    if (barCode.equalsIgnoreCase(goodsUpBeanList.get(i).getMarkCode()) && !goodsUpBeanList.get(i).isRepleishmentUp()) {
                        position = i;
                        setData();
                        return false;
                    }
                }
            }
            BeltaRioApplication.component().toast().shortToast("箱唛不存在该补货单或已上架");
        }
        return true;
    }

    //填充数据
    private void setData() {
        if (btnConfirm.getVisibility() == View.GONE) {
            btnConfirm.setVisibility(View.VISIBLE);
        }
        if (!mBoxIdList.contains(goodsUpBeanList.get(position).getMarkID())) {
            actualUpBeanList.add(goodsUpBeanList.get(position));
            mBoxIdList.add(goodsUpBeanList.get(position).getMarkID());
        }
        adapter.setNewData(actualUpBeanList);
        int itemCount = 0;
        for (int i = 0; i < actualUpBeanList.size(); i++) {
            itemCount = itemCount + actualUpBeanList.get(i).getAmount();
        }
        tv_amount.setText(String.valueOf(itemCount));
    }


    @Override
    protected void initEvent() {
        rvList.addItemDecoration(new LinearVerticalDecoration(10));
        super.initEvent();
        //获取补货单id
        ReplenishID = getIntent().getStringExtra("ReplenishID");
        mPresenter.getReplenishBoxInfo(ReplenishID);
        btnConfirm.setText("确认上架");
        initScanText(etScanCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the detail launch in onViewClick. The current cycle is discarded,
        // and the returned index, or 0 if it is absent, becomes the header entry.
        if (requestCode == 1 && resultCode == RESULT_OK) {//重新选择要上架的条码
            initView();
            this.position = data.getIntExtra("ID_KEY", 0);
            setTextView();//设置头布局的数据（推荐库位、推荐数量、条码）
        }
    }


    @Override
    public void onSuccess(Message msg) {
        super.onSuccess(msg);
        switch (msg.what) {
            case BoxReplenishmentPresenter.UP_BOX_MESSAGE://获取上架详情
                goodsUpBeanList = (List<BoxMarkBean>) msg.obj;
                addHeadView();//设置头布局
                break;
            case BoxReplenishmentPresenter.CONFIRM_BOX_UP_SUCCESS://上架成功
                // onError is used here only to show the success toast.
                onError("上架成功");
                // Marks every order entry whose MarkID is among the boxes just submitted.
                for (int i = 0; i < goodsUpBeanList.size(); i++) {
                    for (int j = 0; j < actualUpBeanList.size(); j++) {
                        if (goodsUpBeanList.get(i).getMarkID().equals(actualUpBeanList.get(j).getMarkID())) {
                            goodsUpBeanList.get(i).setRepleishmentUp(true);
                        }
                    }
                }
                initView();
                // The first unshelved entry becomes the header entry and the method returns. count
                // reaches the list size only when every entry is shelved; with three shelved
                // entries it reaches 3 on the last pass and the screen finishes with RESULT_OK. An
                // empty list leaves the screen open.
                int count = 0;//循环的次数
                for (int j = 0; j < goodsUpBeanList.size(); j++) {
                    if (!goodsUpBeanList.get(j).isRepleishmentUp()) {
                        position = j;
                        setTextView();
                        return;
                    }
                    count++;
                    if (count == goodsUpBeanList.size()) {
                        setResult(RESULT_OK);
                        finish();
                    }
                }
                break;
        }
    }

    //添加头布局
    private void addHeadView() {
        // The recommended-amount and batch rows are hidden, and the labels are set for shelving.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.header_box_replenishment, null);
        linearlayout_pos = (LinearLayout) headView.findViewById(R.id.linearlayout_pos);
        LinearLayout ll_recommend_amount = (LinearLayout) headView.findViewById(R.id.ll_recommend_amount);
        LinearLayout ll_batch = (LinearLayout) headView.findViewById(R.id.ll_batch);
        ll_recommend_amount.setVisibility(View.GONE);
        ll_batch.setVisibility(View.GONE);
        TextView tv_type = (TextView) headView.findViewById(R.id.tv_type);
        tv_pos_code = (TextView) headView.findViewById(R.id.tv_pos_code);
        tv_amount = (TextView) headView.findViewById(R.id.tv_amount);
        tv_pos_name = (TextView) headView.findViewById(R.id.tv_pos_name);
        tv_bar_code = (TextView) headView.findViewById(R.id.tv_bar_code);
        tv_pos_name.setText("推荐库位：");
        tv_type.setText("上架库位：");
        // Fills the header from entry 0, since position is still 0 when the first reply arrives.
        setTextView();
        adapter.addHeaderView(headView);
    }

    //设置头布局的数据（推荐库位、推荐数量、条码）
    private void setTextView() {
        // TextUtils.isEmpty treats null as empty, so an entry without a location hides the
        // location row.
        linearlayout_pos.setVisibility(TextUtils.isEmpty(goodsUpBeanList.get(position).getPosCode()) ? View.GONE : View.VISIBLE);
        tv_pos_code.setText(goodsUpBeanList.get(position).getPosCode());
        tv_amount.setText(String.valueOf(goodsUpBeanList.get(position).getAmount()));
    }


    /**
     * Returns to waiting for a location scan: clears the scanned boxes and the list, restores the
     * location hint and hides confirm until a box is scanned.
     */
    private void initView() {
        isScanPos = false;
        mBoxIdList.clear();
        actualUpBeanList.clear();
        adapter.setNewData(null);
        etScanCode.setHint("库位号（扫描或输入）");
        btnConfirm.setVisibility(View.GONE);
        tv_bar_code.setText("");
    }

    @Override
    protected void setDataToView(BaseViewHolder holder, BoxMarkBean item) {
        holder.setText(R.id.tv_box_mark_code, item.getMarkCode()).setText(R.id.tv_amount, item.getAmount() + "");
    }


    @OnClick({R.id.btn_confirm, R.id.btn_detail})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                mPresenter.confirmReplenishmentUp(ReplenishID, posCode, mBoxIdList);
                break;
            case R.id.btn_detail:
                Intent intent = new Intent(mContext, BoxReplenishmentUpDetailActivity.class);
                intent.putExtra("LIST_KEY", (Serializable) goodsUpBeanList);
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    public void onError(String msg) {
        BeltaRioApplication.component().toast().shortToast(msg);
    }
}

/*
 * Final step of a box-label split. The source label code and the goods list come in through the
 * intent. The operator scans or types the target label code, and confirm sends source, target and
 * goods to the presenter. Every success reply from the presenter is taken as a completed split: it
 * shows a toast, sets RESULT_OK and closes the screen. onScanSuccess is where toMarkCode gets set
 * and the confirm button is made visible.
 */
package com.beltario.beltario_pda.ui.activity.fwms.carrier.activity;

import android.os.Message;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.bean.BoxMarkSplitBean;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.contact.BoxMarkContact;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.presenter.BoxMarkPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.decoration.LinearVerticalDecoration;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 箱签拆分确认
 *
 */
public class BoxMarkSplitConfirmActivity extends BaseListActivity<BoxMarkSplitBean, BoxMarkPresenter> implements BoxMarkContact.View{

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Source label code from the "FromMarkCode" extra.
     */
    private String fromMarkCode;
    /**
     * Target label code. It is null until the first scan and is overwritten by each later scan.
     */
    private String toMarkCode;
    /**
     * Goods to move, from the "CommodityList" extra, passed unchanged to the presenter.
     */
    private List<BoxMarkSplitBean> mGoodsBeanList = new ArrayList<>();

    @Override
    public String setTitle() {
        return "绑定箱唛";
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle(setTitle())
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
    protected boolean onScanSuccess(String barCode, int clickID) {
        if (!super.onScanSuccess(barCode, clickID)) return false;
        etScanCode.addHistory(barCode);
        // Each scan replaces the target code, so the latest scan is the one sent on confirm.
        toMarkCode = barCode;
        btnConfirm.setVisibility(View.VISIBLE);
        return true;
    }

    @Override
    protected void initEvent() {
        rvList.addItemDecoration(new LinearVerticalDecoration(10));
        super.initEvent();
        initScanText(etScanCode);
        etScanCode.setHint("目标箱唛号（扫描或输入）");
        // The scan hint and the button label are set in code for this screen.
        btnConfirm.setText("确定拆分");
        fromMarkCode = getIntent().getStringExtra("FromMarkCode");
        mGoodsBeanList = (List<BoxMarkSplitBean>) getIntent().getSerializableExtra("CommodityList");
    }

    @Override
    public void onSuccess(Message msg) {
        super.onSuccess(msg);
        // msg.what is not checked, so any success message ends the screen with RESULT_OK.
        BeltaRioApplication.component().toast().shortToast("拆分成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClick(){
        // Sends whatever toMarkCode holds at the moment of the click.
        mPresenter.confirmBoxMarkSplit(fromMarkCode,toMarkCode,mGoodsBeanList);
    }
    @Override
    protected void setDataToView(BaseViewHolder helper, BoxMarkSplitBean item) {

    }

    @Override
    public void onError(String error) {
        BeltaRioApplication.component().toast().shortToast(error);
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_box_mark_split;
    }

    @Override
    protected int getResId() {
        return R.layout.activity_box_mark_split;
    }
}

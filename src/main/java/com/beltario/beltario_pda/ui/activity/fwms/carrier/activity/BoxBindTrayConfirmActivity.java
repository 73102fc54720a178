/*
 * Shows the box marks chosen on the previous screen and binds them to one scanned tray. initEvent
 * reads the ID list and the bean list from the starting intent, and loadData puts the beans into
 * the list. Each scan stores its code as trayCode and shows the confirm button. Confirming calls
 * mPresenter.confirmBoxMarkBind with trayCode and the IDs. onSuccess then reports the bind, sets
 * RESULT_OK and closes the screen, which makes the collecting screen clear its lists.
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
import com.beltario.beltario_pda.ui.activity.fwms.carrier.bean.BoxMarkBean;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.contact.BoxMarkContact;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.presenter.BoxMarkPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.decoration.LinearVerticalDecoration;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class BoxBindTrayConfirmActivity extends BaseListActivity<BoxMarkBean, BoxMarkPresenter> implements BoxMarkContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    private ArrayList<BoxMarkBean> mBoxMarkList;
    private ArrayList<String> mBoxIdList;
    /**
     * The last scanned tray code; it stays null until a scan is accepted, and each new scan
     * replaces it.
     */
    private String trayCode;

    @Override
    public String setTitle() {
        return "绑定托盘";
    }

    @Override
    protected int getResId() {
        return R.layout.activity_box_bind_tray_confirm;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this)).setTitle(setTitle()).setLeft(false)
                .setStatuBar(R.color.bar_bg)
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
    protected boolean onScanSuccess(String code, int codeType) {
        if (!super.onScanSuccess(code, codeType)) {
            return false;
        }
        etScanCode.addHistory(code);
        // No lookup is made for the tray; the code is kept as scanned and is sent only on confirm.
        trayCode = code;
        // This is the only place in this class that makes the confirm button visible.
        btnConfirm.setVisibility(View.VISIBLE);

        return true;
    }

    @Override
    protected void initEvent() {
        rvList.addItemDecoration(new LinearVerticalDecoration(10));
        initScanText(etScanCode);
        // The extras are read before super.initEvent() so that mBoxMarkList is already set if
        // anything the base class starts reaches loadData, which hands that list straight to the
        // adapter.
        mBoxIdList = getIntent().getStringArrayListExtra("ID_KEY");
        mBoxMarkList = (ArrayList<BoxMarkBean>) getIntent().getSerializableExtra("LIST_KEY");
        super.initEvent();
    }

    @Override
    protected void loadData() {
        adapter.setNewData(mBoxMarkList);
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, BoxMarkBean boxMarkBean) {
        helper.setText(R.id.tv_bax_mark_code, boxMarkBean.getMarkCode()).setText(R.id.tv_num, boxMarkBean.getAmount() + "");
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_box_bind_tray;
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onSuccess(Message msg) {
        // Any success reply counts as a completed bind; msg is not read.
        BeltaRioApplication.component().toast().shortToast("绑定成功");
        // RESULT_OK tells the calling screen, which used request code 1, to clear its collected
        // boxes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onError(String msg) {
        BeltaRioApplication.component().toast().shortToast(msg);
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClick() {
        mPresenter.confirmBoxMarkBind(trayCode, mBoxIdList);
    }
}

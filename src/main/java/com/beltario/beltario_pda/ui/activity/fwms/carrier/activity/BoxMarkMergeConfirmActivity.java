/*
 * Lets the user scan or type a target box mark and then merge a list of box ids, received in the
 * "ID_KEY" intent extra, into it. A successful scan records the code and shows the confirm button.
 * Pressing confirm passes the code and the id list to the presenter's confirmBoxMarkMerge. When
 * the presenter reports success, the screen toasts, returns RESULT_OK to its caller and closes;
 * presenter errors are only toasted.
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

/**
 * <p>Description：合并装箱 </p>
 */
public class BoxMarkMergeConfirmActivity extends BaseListActivity<BoxMarkBean, BoxMarkPresenter> implements BoxMarkContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * Target mark code sent on confirm. It is set only by a successful scan and stays null until
     * one happens.
     */
    private String ToMarkCode;
    /**
     * Replaced in initEvent by the intent extra, which is null if the caller passed no "ID_KEY".
     */
    private ArrayList<String> mBoxIdList = new ArrayList<>();

    @Override
    protected void loadData() {

    }

    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("合并装箱")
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
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {

    }

    protected boolean onScanSuccess(String result, int type) {
        // If the base scan check rejects the input, no history entry, button or target code is
        // recorded.
        if (!super.onScanSuccess(result, type))
            return false;
        etScanCode.addHistory(result);
        // The confirm button is shown only after a code has been accepted.
        btnConfirm.setVisibility(View.VISIBLE);
        // Each later scan overwrites the code, so confirm always sends the most recent one.
        ToMarkCode = result;
        return true;
    }

    @Override
    protected void initEvent() {
        rvList.addItemDecoration(new LinearVerticalDecoration(10));
        super.initEvent();
        initScanText(etScanCode);
        etScanCode.setHint("目标箱唛号（扫描或输入）");
        btnConfirm.setText("确定合并");
        // The list is read once at setup and is never changed on this screen.
        mBoxIdList = getIntent().getStringArrayListExtra("ID_KEY");

    }

    @Override
    public void onSuccess(Message msg) {
        super.onSuccess(msg);
        BeltaRioApplication.component().toast().shortToast("操作成功");
        // RESULT_OK lets a caller that started this screen for a result know that the merge went
        // through before the screen closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void setDataToView(BaseViewHolder baseViewHolder, BoxMarkBean item) {
        // The amount is appended to an empty string so that setText receives text.
        baseViewHolder.setText(R.id.tv_bax_mark_code, item.getMarkCode())
                .setText(R.id.tv_num, item.getAmount() + "");
    }

    @Override
    public String setTitle() {
        return "合并装箱";
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onError(String msg) {
        BeltaRioApplication.component().toast().shortToast(msg);
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_box_bind_tray;
    }

    @Override
    protected int getResId() {
        return R.layout.activity_box_bind_tray;
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClick() {
        // This sends whatever code was scanned last, or null if none was accepted.
        mPresenter.confirmBoxMarkMerge(ToMarkCode, mBoxIdList);
    }
}

/*
 * Collects scanned box marks into a list, then hands them to a confirmation screen that binds them
 * to a tray. Each scan that the base class accepts is added to the scan history and sent to
 * mPresenter.getBoxMarkMessage. The result comes back through onSuccess, with a BoxMarkBean, or
 * through onError, with a message. onSuccess, the long-click removal and onActivityResult keep
 * mBoxMarkList and mBoxIdList in step. Confirming starts BoxBindTrayConfirmActivity with both
 * lists under request code 1, and a RESULT_OK reply empties them for the next batch.
 */
package com.beltario.beltario_pda.ui.activity.fwms.carrier.activity;

import android.content.Intent;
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
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class BoxBindTrayActivity extends BaseListActivity<BoxMarkBean, BoxMarkPresenter> implements BoxMarkContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * Rows shown in the list and passed to the confirm screen under LIST_KEY; it holds the same
     * boxes as mBoxIdList.
     */
    ArrayList<BoxMarkBean> mBoxMarkList = new ArrayList<>();
    /**
     * Mark IDs of the listed rows, used to skip a box that is already listed and sent on under
     * ID_KEY for the bind request.
     */
    ArrayList<String> mBoxIdList = new ArrayList<>();

    @Override
    public String setTitle() {
        return "箱唛组托";
    }

    @Override
    protected int getResId() {
        return R.layout.activity_box_bind_tray;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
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
        // A scan that the base class rejects stops here and is not looked up.
        if (!super.onScanSuccess(code, codeType)) {
            return false;
        }
        etScanCode.addHistory(code);
        // Nothing is added here; the looked-up box is appended in onSuccess, or a failure is shown
        // by onError.
        mPresenter.getBoxMarkMessage(code);

        return true;
    }

    @Override
    protected void loadData() {
        rvList.addItemDecoration(new LinearVerticalDecoration(10));
        initScanText(etScanCode);
        // Long-pressing a row opens a confirm dialog; only the right button removes the box, and
        // cancel leaves both lists untouched.
        adapter.setOnItemLongClickListener((adapter, view, position) -> {
            new AlertInfoDialog.Builder(this).setCancelable(true)
                    .setContent("确认移除该箱唛吗？")
                    .setLeftText("取消")
                    .setRightText("确认")
                    .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                        @Override
                        public void onLeftClick() {

                        }

                        @Override
                        public void onRightClick() {
                            BoxMarkBean temp = (BoxMarkBean) adapter.getItem(position);
                            mBoxMarkList.remove(temp);
                            // The String is removed by value, so the first ID equal to the row's
                            // mark ID goes; the guard in onSuccess means there is only one.
                            mBoxIdList.remove(temp.getMarkID());
                            adapter.notifyDataSetChanged();
                            // Once the last row is removed there is nothing left to bind, so the
                            // confirm button is hidden again.
                            if (adapter.getItemCount() <= 0) {
                                btnConfirm.setVisibility(View.GONE);
                            }
                        }
                    }).show();
            return false;
        });

    }

    @Override
    public void onSuccess(Message msg) {
        super.onSuccess(msg);
        // The button is shown on every successful lookup, even when the box was already listed.
        btnConfirm.setVisibility(View.VISIBLE);
        BoxMarkBean boxMarkBean = (BoxMarkBean) msg.obj;
        // Duplicate guard by mark ID: if box A is scanned twice, the list keeps one row for A, and
        // the second reply only re-sets the adapter data.
        if (!mBoxIdList.contains(boxMarkBean.getMarkID())) {
            mBoxMarkList.add(boxMarkBean);
            mBoxIdList.add(boxMarkBean.getMarkID());
        }
        adapter.setNewData(mBoxMarkList);
    }

    @Override
    public void onError(String msg) {
        BeltaRioApplication.component().toast().shortToast(msg);
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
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

    @OnClick(R.id.btn_confirm)
    public void onViewClick() {
        Intent intent = new Intent(mContext, BoxBindTrayConfirmActivity.class);
        // The confirm screen reads these back under the same keys, with getStringArrayListExtra
        // and getSerializableExtra.
        intent.putExtra("ID_KEY", mBoxIdList);
        intent.putExtra("LIST_KEY", mBoxMarkList);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches onViewClick; the confirm screen sets RESULT_OK only after a
        // successful bind, so leaving it by the toolbar keeps the collected boxes.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            mBoxIdList.clear();
            mBoxMarkList.clear();
            adapter.notifyDataSetChanged();
            btnConfirm.setVisibility(View.GONE);
        }
    }
}

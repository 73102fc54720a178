/*
 * Second step of tally-and-seal. It takes the outbound order's ID and code from the start screen,
 * shows the code and asks for a tray number scan, which the presenter checks. When CHECK_TRAY_CODE
 * arrives, the order ID, the order code and the returned B2BReviewTrayBean are forwarded to
 * B2BReviewConfirmActivity. It reuses the start screen's layout, making the order code label
 * visible and changing the scan hint.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.review;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.bean.B2BReviewTrayBean;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.contact.B2BReviewContact;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.presenter.B2BReviewPresenter;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean.BoxSettingBean;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

public class B2BReviewTrayActivity extends BaseActivity<B2BReviewPresenter> implements B2BReviewContact.View {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.tv_out_code)
    TextView tvOutCode;
    /**
     * Read once in initEvent and kept only to be forwarded to the confirm screen.
     */
    private String outCode;
    private long outID;

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("理货封箱")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setRightText("封箱设置", true, R.color.color_minor)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }

                    @Override
                    public void rightClick() {
                        super.rightClick();
                        startActivity(new Intent(B2BReviewTrayActivity.this, B2BBoxSettingActivity.class).putExtra("OBJECT_KEY", new BoxSettingBean()));
                    }
                }).bind();
    }

    @Override
    protected void initEvent() {
        initScanTextTemp(etScanCode);
        outCode = getIntent().getStringExtra("INFO_KEY");
        // If ID_KEY is missing, outID becomes 0.
        outID = getIntent().getLongExtra("ID_KEY", 0);
        // The layout is shared with the start screen, so only this screen turns on the label and
        // switches the hint to the tray number.
        tvOutCode.setVisibility(View.VISIBLE);
        tvOutCode.setText("出库单号：" + outCode);
        etScanCode.setHint("托盘号");
    }

    @Override
    protected void handleScanResult(final String result) {
        super.handleScanResult(result);
        etScanCode.addHistory(result);
        // Unlike the start screen, each scan goes straight to the presenter with no confirmation
        // dialog.
        mPresenter.checkTrayCode(result);
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getResId() {
        // Same layout as B2BReviewStartActivity; its tv_out_code view is bound here as well.
        return R.layout.activity_b2b_review_start;
    }

    @Override
    public void switchState() {

    }

    @Override
    public void onError(String message) {
        BeltaRioApplication.component().toast().shortToast(message);
    }

    @Override
    public void onSuccess(Message message) {
        switch (message.what) {
            // tray code checked
            case B2BReviewPresenter.CHECK_TRAY_CODE:
                // Passing the bean through putExtra compiles only if B2BReviewTrayBean is
                // Parcelable or Serializable.
                B2BReviewTrayBean trayBean = (B2BReviewTrayBean) message.obj;
                Intent intent = new Intent(this, B2BReviewConfirmActivity.class);
                intent.putExtra("ID_KEY", outID);
                intent.putExtra("INFO_KEY", outCode);
                intent.putExtra("OBJECT_KEY", trayBean);
                startActivity(intent);
                break;
        }
    }
}

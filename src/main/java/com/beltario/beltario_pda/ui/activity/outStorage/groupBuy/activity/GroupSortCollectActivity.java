/*
 * Screen that confirms a group-buy collection for a batch against a scanned collect code. The
 * batch code arrives through the intent when the screen starts. Each scan hides the confirm button
 * and sends the code to the presenter's checkCollectInfo, and the button reappears only when that
 * check passes. Tapping the button sends the batch code and the last scanned code to
 * confirmCollect. A successful confirmation shows a toast and closes the screen half a second
 * later.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.contact.GroupCollectContact;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.presenter.GroupCollectPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import rx.Observable;

//集货
public class GroupSortCollectActivity extends BaseActivity<GroupCollectPresenter> implements GroupCollectContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText stScanCode;
    @BindView(R.id.btn_confirm_collect)
    Button btnConfirmCollect;

    /**
     * Read from the ID_KEY intent extra in initEvent; it is null if the extra is absent.
     */
    String batchCode;
    /**
     * Code from the most recent scan, overwritten before each check is requested.
     */
    String collectCode;

    @Override
    protected int getResId() {
        return R.layout.activity_group_sort_collect;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("团购集货")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setRightImg(R.drawable.icon_scan,true)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }

                    @Override
                    public void rightClick() {
                        super.rightClick();
                        // The right toolbar icon starts scanning through jumpToScan, as an
                        // alternative to the scan field.
                        jumpToScan();
                    }
                }).bind();
    }

    @Override
    protected void initEvent() {
        initScanText(stScanCode);
        batchCode = getIntent().getStringExtra("ID_KEY");
    }

    @Override
    protected boolean onScanSuccess(String data, int type) {
        super.onScanSuccess(data, type);
        stScanCode.addHistory(data);
        // Only the latest scan is kept. The confirm button is hidden until the code scanned last
        // has passed its check.
        btnConfirmCollect.setVisibility(View.GONE);
        collectCode = data;
        mPresenter.checkCollectInfo(data);
        return true;
    }

    @Override
    public void onError(String msg) {
        BeltaRioApplication.component().toast().shortToast(msg);
    }

    @Override
    public void onSuccess(Message msg) {
        switch (msg.what) {
            case GroupCollectPresenter.CHECK_COLLECT_INFO:
                // An empty text in obj means the check passed. Any other text is the failure
                // reason and is shown as a toast.
                if (TextUtils.isEmpty(msg.obj.toString())) {
                    btnConfirmCollect.setVisibility(View.VISIBLE);
                } else {
                    onError(msg.obj.toString());
                }
                break;
            case GroupCollectPresenter.CONFIRM_COLLECT:
                // onError is reused to show the success message as a short toast. The timer then
                // finishes the activity 500 ms later.
                onError("集货成功！");
                Observable.timer(500, TimeUnit.MILLISECONDS)
                        .subscribe(aLong -> {
                            finish();
                        });
                break;
        }
    }

    @OnClick(R.id.btn_confirm_collect)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm_collect:
                // Because every newer scan hides this button, a visible button means collectCode
                // is the scan whose check passed.
                mPresenter.confirmCollect(batchCode, collectCode);
                break;
        }
    }
}

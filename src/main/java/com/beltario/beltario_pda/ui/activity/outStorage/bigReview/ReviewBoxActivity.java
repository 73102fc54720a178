/*
 * Second step of the large-item review. Once every item has been checked, this screen takes a
 * packing box number, by scan or by typing, and submits it with the order's member ID and order
 * ID. The order record comes from the Parcelable extra obj, which ReviewGoodsActivity puts into
 * the intent. When a submit succeeds, or when the user chooses to give up through the back key or
 * the toolbar, the screen posts event code 388 and closes 100 ms later. ReviewGoodsActivity
 * finishes on that code, so both screens close.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.bigReview;

import android.os.Message;
import android.view.KeyEvent;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.bean.ReviewGoodsBean;
import com.beltario.beltario_pda.ui.contact.outStorage.bigReview.ReviewContact;
import com.beltario.beltario_pda.ui.presenterImp.outStorage.bigReview.ReviewPresenter;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import rx.Observable;

/*
 * 大件复核扫描绑定包装箱
 * */
public class ReviewBoxActivity extends BaseActivity<ReviewPresenter> implements ReviewContact.View {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;

    @BindView(R.id.st_scan_code)
    ScanText etScanCode;

    /**
     * Order record passed in by ReviewGoodsActivity. Only its member ID and order ID are read
     * here, when a box is submitted.
     */
    private ReviewGoodsBean obj;

    @Override
    protected boolean onScanSuccess(String result, int offset) {
        // The base class decides whether the scan is accepted. If it returns false, the method
        // stops without recording history or submitting.
        if (!super.onScanSuccess(result, offset)) return false;

        etScanCode.addHistory(result);
        // Each accepted scan sends one submit request. The outcome arrives later in onSuccess or
        // onError.
        mPresenter.submitReview(obj.getMemberID(), obj.getOrderID(), result);
        return true;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_review_scan;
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

                        // The toolbar's left button goes through the same leave-confirmation as
                        // the back key instead of closing the screen directly.
                        showCancelBind();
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
        initScanText(etScanCode);
        etScanCode.setHint("包装箱号（扫描或输入）");

        // obj must be set here before onScanSuccess reads its IDs.
        obj = getIntent().getParcelableExtra("obj");
    }

    @Override
    public void onError(String msg) {
        BeltaRioApplication.component().toast().shortToast(msg);
    }

    @Override
    public void onSuccess(Message msg) {
        switch (msg.what) {
            case ReviewPresenter.REQUEST_SUBMIT_SUCCESS:
                BeltaRioApplication.component().toast().shortToast("复核成功！");
                // Event 388 makes the goods list screen finish as well.
                EventBusUtil.sendEvent(new Event<>(388));
                // The event is posted before the 100 ms timer starts, so the list screen has
                // already been told to finish by the time this one closes.
                Observable.timer(100, TimeUnit.MILLISECONDS)
                        .subscribe(aLong -> finish());
                break;
            case ReviewPresenter.REQUEST_SUBMIT_FAIL:
                // A failed submit only plays the error sound. The screen stays open so another box
                // can be scanned.
                errorVoice();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and shows the confirmation dialog instead, so pressing back
        // alone never closes this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showCancelBind();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //显示取消绑定
    private void showCancelBind() {
        // Giving up takes the same path as a successful submit: post 388, then finish after 100
        // ms, which closes both screens. Continuing does nothing here and leaves the screen ready
        // for scanning.
        AlertInfoDialog.Builder builder = new AlertInfoDialog.Builder(this);
        builder.setContent("当前订单未扫描包装箱，是否继续扫描？放弃需要重新扫描面单进入")
                .setLeftText("放弃")
                .setRightText("继续")
                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                    @Override
                    public void onLeftClick() {
                        EventBusUtil.sendEvent(new Event<>(388));
                        Observable.timer(100, TimeUnit.MILLISECONDS)
                                .subscribe(aLong -> finish());
                    }

                    @Override
                    public void onRightClick() {

                    }
                })
                .show();
    }
}

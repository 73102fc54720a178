/*
 * Review scan screen: each code the base class accepts is added to the scan field's history and
 * handed to the presenter's getGoodsInfo. A successful reply opens ReviewGoodsActivity with the
 * reply's list as the "obj" extra. Errors are shown as a short toast, and the toolbar's left
 * button closes the screen.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.bigReview;

import android.content.Intent;
import android.os.Message;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.contact.outStorage.bigReview.ReviewContact;
import com.beltario.beltario_pda.ui.presenterImp.outStorage.bigReview.ReviewPresenter;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * PDA大件复核 扫描单页面
 */
public class ReviewOrderActivity extends BaseActivity<ReviewPresenter> implements ReviewContact.View{

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;


    @Override
    protected void setupComponent() {
        // Injects dependencies through the activity component before the screen uses mPresenter in
        // onScanSuccess.
        getActivityComponent().inject(this);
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
                         // The left toolbar button simply closes this screen, returning to
                         // whatever started it.
                         finish();
                    }

                })
                .bind();
    }

    @Override
    protected int getResId() {
        return R.layout.activity_review_scan;
    }

    @Override
    public boolean isScan() {
        // Returning true opts this screen into scanning.
        return true;
    }

    @Override
    protected boolean onScanSuccess(String cartNum, int requestCode) {
        // The base class checks the code first; if it rejects it, the code is neither recorded in
        // history nor looked up, and false is returned.
        if (!super.onScanSuccess(cartNum, requestCode)) return false;
        etScanCode.addHistory(cartNum);
        // The lookup's outcome arrives later in onSuccess or onError, not as a value returned
        // here.
        mPresenter.getGoodsInfo(cartNum);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeated on every resume, so it also runs after coming back from ReviewGoodsActivity.
        checkOperator(false);
    }

    @Override
    protected void initEvent() {
        initScanText(etScanCode);
    }

    @Override
    public void onError(String error) {
        BeltaRioApplication.component().toast().shortToast(error);
    }

    @Override
    public void onSuccess(Message message) {
        Intent intent = new Intent(this,ReviewGoodsActivity.class);
        // ArrayList is Serializable, so the list travels as a Serializable extra; an obj that is
        // not a list throws ClassCastException here, and its elements must be serializable for the
        // intent to be delivered.
        intent.putExtra("obj",(ArrayList) message.obj);
        startActivity(intent);
    }
}

/*
 * Starts sorting by batch. A scanned batch code is sent to the presenter, and the LOAD_BATCH_INFO
 * reply decides the next screen. A batch that needs a container bound goes to DetachBindActivity
 * and any other batch goes to DetachActivity; each receives the batch under "OBJECT_KEY". This
 * screen does not finish, so another batch can be scanned after coming back.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.detach.activity;

import android.content.Intent;
import android.os.Message;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.activity.outStorage.detach.bean.DetachBatchBean;
import com.beltario.beltario_pda.ui.activity.outStorage.detach.contact.DetachContact;
import com.beltario.beltario_pda.ui.activity.outStorage.detach.presenter.DetachPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

/**
 * 二次分拨：扫描波次号加载分拨订单，需要绑定容器时先绑定，否则直接分拨
 */
public class DetachBatchActivity extends BaseActivity<DetachPresenter> implements DetachContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;

    @Override
    protected int getResId() {
        return R.layout.activity_detach_batch;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("二次分拨")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        // The toolbar's left button closes this screen.
                        super.leftClick();
                        DetachBatchActivity.this.finish();
                    }
                })
                .bind();
    }

    @Override
    protected void initEvent() {
        initScanText(etScanCode);
    }

    @Override
    protected boolean onScanSuccess(String batchCode, int type) {
        // A scan rejected by the base check is neither kept in history nor looked up.
        if (!super.onScanSuccess(batchCode, type)) return false;
        etScanCode.addHistory(batchCode);
        mPresenter.loadBatchDetail(batchCode);
        return true;
    }

    @Override
    public void onSuccess(Message message) {
        if (message.what == DetachPresenter.LOAD_BATCH_INFO) {//波次已缓存
            DetachBatchBean batchBean = (DetachBatchBean) message.obj;
            // isNeedBindContainer alone picks the target; false goes straight to the sorting
            // screen.
            Intent intent = new Intent(this, batchBean.isNeedBindContainer() ? DetachBindActivity.class : DetachActivity.class);
            // DetachActivity reads the batch back under this key in its initEvent.
            intent.putExtra("OBJECT_KEY", batchBean);
            startActivity(intent);
        }
    }
}

/*
 * Two-step collection scan screen: the first scan, a task or container number, goes to
 * loadCollectInfo, and the returned CollectBean switches the screen to expect the collection
 * location code. A matching second scan asks for confirmation and then calls confirmCollect with
 * the first code and the bean's ID, after which the success reply resets the screen to step one.
 * The isScanCollect flag, the bean and taskCode carry the step between scans, and replies are told
 * apart by the message's what value.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.collect.activity;

import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.activity.outStorage.collect.bean.CollectBean;
import com.beltario.beltario_pda.ui.activity.outStorage.collect.contact.CollectContact;
import com.beltario.beltario_pda.ui.activity.outStorage.collect.presenter.CollectPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

/**
 * 批量 集货扫描
 */
public class CollectActivity extends BaseActivity<CollectPresenter> implements CollectContact.View {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText stScanCode;
    @BindView(R.id.tv_collect_code)
    TextView tvCollectCode;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * False until collection info has loaded; handleScanResult uses it to pick the step.
     */
    private boolean isScanCollect;//是否正在扫描集货地号
    /**
     * Set only by the GET_COLLECT_INFO reply; verifyCollectCode can only be reached after that
     * reply, since isScanCollect turns true there too.
     */
    private CollectBean collectBean;
    /**
     * Kept so the confirm request sends the same code that loaded the info.
     */
    private String taskCode;//任务单号

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("扫描集货")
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
    protected void initEvent() {
        // Starts in step one: the hint asks for a task or container number and the detail panel
        // stays hidden until info loads.
        initScanTextTemp(stScanCode);
        stScanCode.setHint("任务单号或容器号");
        llContent.setVisibility(View.GONE);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_collect_batch;
    }

    @Override
    protected void handleScanResult(String code) {
        // Every scan is recorded in history, whichever step it belongs to.
        stScanCode.addHistory(code);
        //任务单号或容器号
        if (!isScanCollect) {
            // taskCode is replaced even before the lookup succeeds; if the lookup fails,
            // isScanCollect stays false and the next scan is again handled as step one.
            taskCode = code;
            mPresenter.loadCollectInfo(code);
        } else {
            verifyCollectCode(code);
        }
    }

    /**
     * 验证集货地号
     */
    private void verifyCollectCode(String code) {
        // Case is ignored, so "a01" matches "A01"; a null location code in the bean never matches,
        // because equalsIgnoreCase returns false for null.
        if (code.equalsIgnoreCase(collectBean.getCollectCode())) {
            scanVoice(R.raw.voice_success);
            new AlertInfoDialog.Builder(CollectActivity.this)
                    .setContent("是否确认集货？")
                    .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                        @Override
                        public void onLeftClick() {

                        }

                        @Override
                        public void onRightClick() {
                            mPresenter.confirmCollect(taskCode, collectBean.getCollectID());
                        }
                    })
                    .show();
        } else {
            scanErrorVoice();
            onInfoAlert("集货地号验证失败！");
        }
    }

    @Override
    public void onSuccess(Message msg) {
        switch (msg.what) {
            // Shows the panel, keeps the bean for verification and moves to step two.
            case CollectPresenter.GET_COLLECT_INFO:
                llContent.setVisibility(View.VISIBLE);
                collectBean = (CollectBean) msg.obj;
                tvCollectCode.setText(collectBean.getCollectCode());
                isScanCollect = true;
                stScanCode.setHint("集货地号");
                break;
            case CollectPresenter.SUBMIT_COLLECT:
                // Back to step one; the old bean stays until the next info reply overwrites it.
                isScanCollect = false;
                onSuccessAlert("集货成功！");
                stScanCode.setHint("任务单号或容器号");
                llContent.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}

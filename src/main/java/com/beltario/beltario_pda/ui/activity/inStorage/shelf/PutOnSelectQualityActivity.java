/*
 * Screen that receives several goods lines for one batch and lets the operator choose good or
 * defective stock. initEvent takes the goods list, inbound id, batch id and scanned code from the
 * intent. The two buttons map to stock types 1 and 2, and selectQuality looks up the matching
 * line. A line not yet fully shelved is passed, with the other values, to PutOnScanStockActivity,
 * and event code 296 closes the screen.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.shelf;

import android.content.Intent;
import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.greendao.entity.UpShelveGoods;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 上架-选择良次品
 */
public class PutOnSelectQualityActivity extends BaseActivity {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    /**
     * Extra key for the goods list. It matches the literal list key that PutOnSelectBatchAcitvity
     * uses when starting this screen.
     */
    public static final String LIST_DATA = "list";


    private List<UpShelveGoods> upShelveGoodsList;
    private int mInId;
    private String mScanCode;
    private long mBatchId;


    @Override
    protected int getResId() {
        return R.layout.activity_put_on_select_quality;
    }

    /**
     * Nothing is injected here, and onError and onSuccess are empty, so no presenter results are
     * handled.
     */
    @Override
    protected void setupComponent() {

    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("请选择良次品")
                .setStatuBar(R.color.color_main)
                .setLeft(false)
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
    protected void initEvent() {
        mScanCode = getIntent().getStringExtra("scan_code_key");
        mInId = getIntent().getIntExtra("in_code_key", 0);
        mBatchId = getIntent().getLongExtra(PutOnScanStockActivity.BATCH_ID_KEY, 0);
        // Stays null if the extra is missing, and selectQuality reports that case as a data error.
        upShelveGoodsList = (List<UpShelveGoods>) getIntent().getSerializableExtra(LIST_DATA);
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onSuccess(Message msg) {

    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        if (event == null) return;
        switch (event.getCode()) {
            case 296:
                finish();
                break;
        }
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @OnClick({R.id.btn_nice, R.id.btn_bad})
    public void onViewClicked(View view) {
        // The good-stock button selects stock type 1 and the defective button selects type 2.
        switch (view.getId()) {
            case R.id.btn_nice:
                selectQuality(1);
                break;
            case R.id.btn_bad:
                selectQuality(2);
                break;
        }
    }


    /**
     * Takes the first line whose stock type matches. For example, with lines of types 1 and 2, the
     * defective button picks the type-2 line. A null list or no match shows the data-error toast,
     * and a line whose needed count equals its current count is fully shelved, so it only shows a
     * toast.
     */
    private void selectQuality(int qualityType) {
        if (upShelveGoodsList == null) {
            BeltaRioApplication.component().toast().shortToast("数据有误");
            return;
        }
        UpShelveGoods upShelveGoods = null;
        for (UpShelveGoods good : upShelveGoodsList) {
            if (good.getStockType() == qualityType) {
                upShelveGoods = good;
                break;
            }
        }
        if (upShelveGoods == null) {
            BeltaRioApplication.component().toast().shortToast("数据有误");
            return;
        }
        if (upShelveGoods.getNeeedToUpShelf() == upShelveGoods.getCurrentCount()) {
            BeltaRioApplication.component().toast().shortToast("该商品当前良次品类型已全部上架，无需上架");
        } else {
            Intent intent = new Intent(mContext, PutOnScanStockActivity.class);
            intent.putExtra("data_key", upShelveGoods);
            intent.putExtra("in_code_key", mInId);
            intent.putExtra("scan_code_key", mScanCode);
            intent.putExtra(PutOnScanStockActivity.BATCH_ID_KEY, mBatchId);
            startActivity(intent);
        }
    }
}

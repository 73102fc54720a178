/*
 * Runs a two-scan collection flow, either pick collection (type 1) or out collection (type 2),
 * chosen by the int extra "ID_KEY". The first scan of a box, task or other number calls the
 * presenter's Get...CollectionInfo. When the result arrives (code 256 or 258), the first returned
 * bean's collection code is shown and the screen starts expecting a collection-point scan. A
 * matching scan reveals the confirm button, and confirming calls Confirm...CollectionInfo. A
 * success result (257 or 259) or the reset text returns the screen to its first state. isScanBox,
 * collectionBean and IDList carry the state between these steps.
 */
package com.beltario.beltario_pda.ui.activity.fwms.sort.activity;

import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.activity.fwms.sort.bean.SortCollectionGoodsBean;
import com.beltario.beltario_pda.ui.activity.fwms.sort.contact.SortCollectionGoodsContact;
import com.beltario.beltario_pda.ui.activity.fwms.sort.presenter.SortCollectionGoodsPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 分拣集货
 */

public class SortCollectionGoodsActivity extends BaseActivity<SortCollectionGoodsPresenter> implements SortCollectionGoodsContact.View {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.tv_collection_name)
    TextView tvCollectionName;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.linearlayout_collection)
    LinearLayout linearlayoutCollection;




    /**
     * Set to 1 when the extra is missing. Only 2 selects the out-collection paths, and any other
     * value takes the pick paths.
     */
    private int type;
    /**
     * While false, the next scan is looked up as a box or task number; while true, it is checked
     * against the current collection code.
     */
    private boolean isScanBox;
    private List<SortCollectionGoodsBean> collectionGoodsBeanList;

    private SortCollectionGoodsBean collectionBean;
    /**
     * Holds the mark codes gathered since the last reset or success, with no duplicates; only the
     * pick confirm sends this list.
     */
    private List<String> IDList = new ArrayList<>();
    private String pickHint = "箱唛号或任务号";
    private String outHint = "箱唛号、快递单号、托盘号";

    @Override
    protected void initToolBar() {
        // Only type == 1 selects the pick title. Any other value, including the field default 0,
        // selects the out-collection title.
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle(type == 1 ? "分拣集货" : "出库集货")
                .setLeft(false)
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
    protected void initEvent() {
        initScanText(etScanCode);
        // Defaults to 1 when the caller put no extra. initScanText runs before this, so only the
        // hint depends on type here.
        type = getIntent().getIntExtra("ID_KEY", 1);
        if (type == 2) {
            etScanCode.setHint(outHint);
        }
    }

    @Override
    protected boolean onScanSuccess(String barCode, int length) {
        if (!super.onScanSuccess(barCode, length))
            return false;
        etScanCode.addHistory(barCode);
        if (!isScanBox) {
            if (type == 1) {
                mPresenter.GetPickCollectionInfo(barCode);
            } else {
                mPresenter.GetOutCollectionInfo(barCode);
            }
        } else if (isScanBox) {
            // The match ignores case. A mismatch only shows an error and leaves the button as it
            // was.
            if (barCode.equalsIgnoreCase(collectionBean.getCollectCode())) {
                btnConfirm.setVisibility(View.VISIBLE);
            } else {
                onError("集货地号扫描验证失败");
            }
        }
        return true;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_sort_collection_goods;
    }

    @OnClick({R.id.btn_confirm, R.id.tv_reset})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // The pick confirm sends the whole IDList, while the out confirm sends only the
                // current bean's mark code.
                if (type == 1) {
                    mPresenter.ConfirmPickCollectionInfo(collectionBean.getCollectID(), IDList);
                } else {
                    mPresenter.ConfirmOutCollectionInfo(collectionBean.getCollectID(), collectionBean.getMarkCode());
                }
                break;
            case R.id.tv_reset:
                // Reset does the same as the success branch in onSuccess, except that it shows no
                // toast.
                isScanBox = false;
                IDList.clear();
                if (type == 2) {
                    etScanCode.setHint(outHint);
                } else {
                    etScanCode.setHint(pickHint);
                }
                linearlayoutCollection.setVisibility(View.GONE);
                btnConfirm.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onError(String desc) {
        // This override only shows the message as a short toast.
        BeltaRioApplication.component().toast().shortToast(desc);
    }

    @Override
    public void onSuccess(Message msg) {
        // Codes 256 and 258 are handled as lookup results, and 257 and 259 as confirm results; no
        // other code changes the screen.
        switch (msg.what) {
            case 256:
            case 258:
                isScanBox = true;
                etScanCode.setHint("集货地号");
                collectionGoodsBeanList = (List<SortCollectionGoodsBean>) msg.obj;
                // Only the first bean is used, which requires the list to hold at least one bean.
                collectionBean = collectionGoodsBeanList.get(0);
                tvCollectionName.setText(collectionBean.getCollectCode());
                linearlayoutCollection.setVisibility(View.VISIBLE);
                // Mark codes already in the list are skipped, so scanning boxes A, A, B leaves
                // IDList as [A, B].
                if (!IDList.contains(collectionBean.getMarkCode())) {
                    IDList.add(collectionBean.getMarkCode());
                }
                break;
            case 257:
            case 259:
                // After a success, IDList is emptied, so the next collection starts with no marks.
                isScanBox = false;
                IDList.clear();
                etScanCode.setHint(type == 2 ? outHint : pickHint);
                linearlayoutCollection.setVisibility(View.GONE);
                btnConfirm.setVisibility(View.GONE);
                BeltaRioApplication.component().toast().shortToast("操作成功");
                break;
        }


    }
}

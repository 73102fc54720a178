/*
 * Final step of the replenishment put-away flow. It shows the commodity, the scanned code, the
 * chosen stock type and the target location handed over by the stock screen, and prefills the
 * quantity with the amount available for that stock type. It then submits one
 * CommitReplenishOnBean to the presenter. All its inputs come from intent extras read once in
 * initEvent, and the upper bound on the entered count is mAmmount, which setDataToView sets, so
 * that must run before any submit. On success it posts event 327 or 323, which the earlier scan
 * and stock screens listen for, and then closes itself.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.fast;

import android.os.Message;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.bean.CommitReplenishOnBean;
import com.beltario.beltario_pda.ui.bean.ReplenishmentBatchInfo;
import com.beltario.beltario_pda.ui.contact.warehouseIn.replenishment.ReplenishmentOnContract;
import com.beltario.beltario_pda.ui.presenterImp.warehouseIn.replenishment.fast.ReplenishmentOnPresenter;
import com.beltario.beltario_pda.utils.SystemUtil;
import com.beltario.beltario_pda.utils.TranslateUtils;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ReplenishmentOnActivity extends BaseActivity<ReplenishmentOnPresenter> implements ReplenishmentOnContract.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.tv_good_number)
    TextView tvGoodNumber;
    @BindView(R.id.tv_good_type)
    TextView tvGoodType;
    @BindView(R.id.tv_on_stock)
    TextView tvOnStock;
    @BindView(R.id.et_on_count)
    EditText etOnCount;

    /**
     * Replenishment record id from the "id" extra, passed back unchanged as ReplenishID on submit.
     */
    private String replenishmentId;
    private String mCode;
    /**
     * A value of 1 selects the LP amount; any other value, including the -1 default when the extra
     * is missing, selects the CP amount.
     */
    private int mStockType;
    private ReplenishmentBatchInfo batchInfo;
    /**
     * Upper limit for the submitted quantity, taken from the batch info for the current stock
     * type.
     */
    private int mAmmount;
    private String mStock;
    private int memberId;

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("补货上架")
                .setLeft(false)
                .setStatuBar(R.color.color_main)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }

                    @Override
                    public void rightClick() {
                        super.rightClick();
                    }
                })
                .bind();
    }

    @Override
    protected void initEvent() {
        // These keys match the ones ReplenishmentStockActivity.jumpToOn writes; memberId falls
        // back to 0 when absent.
        replenishmentId = getIntent().getStringExtra("id");
        mCode = getIntent().getStringExtra("code");
        mStockType = getIntent().getIntExtra("stockType", -1);
        batchInfo = getIntent().getParcelableExtra("obj");
        mStock = getIntent().getStringExtra("stock");
        memberId =getIntent().getIntExtra("memberId",0);
        // batchInfo is dereferenced directly in setDataToView, so the "obj" extra must be present.
        setDataToView(batchInfo);
    }

    @Override
    public void setDataToView(ReplenishmentBatchInfo info) {
        tvGoodName.setText(info.getCommodityName());
        tvGoodNumber.setText(mCode);
        tvGoodType.setText(mStockType == 1 ? "良品" : "次品");
        // For example, LP 8 and CP 3 with stock type 1 give 8, which becomes both the prefilled
        // text and the submit limit.
        mAmmount = mStockType == 1 ? info.getLPAmount() : info.getCPAmount();
        etOnCount.setText((mAmmount + ""));
        // Puts the cursor after the prefilled digits so the operator can edit from the end.
        etOnCount.setSelection(etOnCount.getText().toString().length());
        tvOnStock.setText(mStock);
    }

    @Override
    public void onError(String msg) {
        BeltaRioApplication.component().toast().shortToast(msg);
    }

    @Override
    public void onSuccess(Message message) {
        switch (message.what) {
            case ReplenishmentOnPresenter.REPLENISH_ON_SUCCESS:
                // A true result sends 327, so the scan screen also finishes. A false result sends
                // 323, which only the stock screen reacts to. A null result sends 323 and returns
                // before finish(), so this screen stays open.
                Boolean obj = (Boolean) message.obj;
                if (obj == null) {
                    EventBusUtil.sendEvent(new Event(323));
                    return;
                } else {
                    if (obj) {
                        EventBusUtil.sendEvent(new Event(327));
                    } else {
                        EventBusUtil.sendEvent(new Event(323));
                    }
                }

                finish();
                break;
        }

    }

    @Override
    public boolean isScan() {
        return false;
    }

    @Override
    protected int getResId() {
        return R.layout.activity_replenishment_on;
    }

    @OnClick(R.id.btn_replenishment_submit)
    public void onViewClicked() {
        // Returns early when SystemUtil.isDoubleClick reports a quick repeat tap, so one press
        // yields at most one submit.
        if(SystemUtil.isDoubleClick()){
            return;
        }
        // The trimmed text goes through three checks in order: empty, negative, above mAmmount.
        // Each failing check toasts and stops. With mAmmount 5, "7" is rejected while "0" and "5"
        // pass.
        String count = etOnCount.getText().toString().trim();
        if (TextUtils.isEmpty(count)) {
            BeltaRioApplication.component().toast().shortToast("上架数量不能为空");
            return;
        }

        if (TranslateUtils.strToInt(count) < 0) {
            BeltaRioApplication.component().toast().shortToast("请输入大于等于0的数字");
            return;
        }

        if (TranslateUtils.strToInt(count) > mAmmount) {
            BeltaRioApplication.component().toast().shortToast("上架数量大于可上架数量");
            return;
        }

        // A single-item list is built because the presenter takes a list; memberId travels beside
        // it, not inside the bean.
        List<CommitReplenishOnBean> dateList = new ArrayList<>();
        CommitReplenishOnBean replenishOnBean = new CommitReplenishOnBean();
        replenishOnBean.setCommodityID(batchInfo.getCommodityID());

        replenishOnBean.setAmount(TranslateUtils.strToInt(count) );
        // The destination position is the location code scanned on the stock screen.
        replenishOnBean.setDesPosCode(mStock);
        replenishOnBean.setReplenishID(replenishmentId);
        replenishOnBean.setStockType(mStockType);
        dateList.add(replenishOnBean);

        mPresenter.submitOnInfo(dateList,memberId);


    }
}

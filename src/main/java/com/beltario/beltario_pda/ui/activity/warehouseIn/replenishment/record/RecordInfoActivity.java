/*
 * Handles the last step of recording a replenishment: it shows one goods item, takes a quantity
 * and an urgent/normal flag, and submits them through RecordInfoPresenter. initEvent fills the
 * labels from the RecordGoodInfo passed under the "obj" extra. The toolbar's right icon toggles
 * isPressing, and onViewClicked checks the entered count before calling submitOutInfo. When the
 * presenter reports COMMIT_SUCCESS through onSuccess, the screen posts event 328 so both scan
 * screens react, then closes.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.record;

import android.os.Message;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.bean.RecordGoodInfo;
import com.beltario.beltario_pda.ui.contact.warehouseIn.replenishment.RecordInfoContract;
import com.beltario.beltario_pda.ui.presenterImp.warehouseIn.replenishment.record.RecordInfoPresenter;
import com.beltario.beltario_pda.utils.TranslateUtils;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

public class RecordInfoActivity extends BaseActivity<RecordInfoPresenter> implements RecordInfoContract.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.tv_good_number)
    TextView tvGoodNumber;
    @BindView(R.id.tv_good_stock)
    TextView tvGoodStock;
    @BindView(R.id.tv_last_count)
    TextView tvLastCount;
    @BindView(R.id.ed_record_number)
    EditText edRecordNumber;
    @BindView(R.id.tv_good_type)
    TextView tvGoodType;
    @BindView(R.id.id_img_right)
    ImageView idImgRight;

    /**
     * Item being restocked, read once in initEvent; its commodity ID and position code are what
     * onViewClicked submits.
     */
    private RecordGoodInfo info;
    /**
     * Urgent flag, switched by the toolbar's right icon; false means normal replenishment and is
     * sent as 0, true is sent as 1.
     */
    private boolean isPressing = false;

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(RecordInfoActivity.this))
                .setTitle(getString(R.string.record_out_good_title))
                .setLeft(false)
                .setStatuBar(R.color.color_main)
                .setRightImg(R.drawable.pressing_normal, true)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }

                    @Override
                    public void rightClick() {
                        super.rightClick();
                        // Each tap flips the flag and sets the matching icon in both branches, so
                        // the image follows the state; onError is reused here only to show a
                        // toast.
                        isPressing = !isPressing;
                        if (isPressing) {
                            onError("当前缺货商品切换为：紧急补货状态");
                            idImgRight.setImageResource(R.drawable.pressing_select);
                        } else {
                            onError("当前缺货商品切换为：正常补货状态");
                            idImgRight.setImageResource(R.drawable.pressing_normal);
                        }
                    }
                })
                .bind();
    }

    @Override
    protected int getResId() {
        return R.layout.activity_record_info;
    }

    @Override
    public boolean isScan() {
        return false;
    }

    @Override
    protected void initEvent() {
        // RecordScanActivity.jumpToInfo writes the position code into this object just before
        // starting this screen. If the extra is absent, the labels keep their layout text.
        info = getIntent().getParcelableExtra("obj");
        if (info != null) {
            tvGoodType.setText(info.getStockTypeName());
            tvGoodName.setText(info.getCommodityName());
            tvGoodNumber.setText(info.getBarCode());
            tvGoodStock.setText(info.getPosCode());
            // Concatenating with an empty string hands setText text rather than a number, which a
            // TextView would treat as a resource id.
            tvLastCount.setText("" + info.getAmount());
        }
    }

    @Override
    public void onError(String meg) {
        // Every message on this screen goes through this short toast, including the urgent/normal
        // notices.
        BeltaRioApplication.component().toast().shortToast(meg);
    }

    @Override
    public void onSuccess(Message msg) {
        // 272: replenishment record submitted
        if (msg.what == RecordInfoPresenter.COMMIT_SUCCESS) {
            BeltaRioApplication.component().toast().shortToast("提交补货记录成功");
            // 328 tells the scan screens that the record was submitted
            EventBusUtil.sendEvent(new Event<>(328));
            // Closing after the event leaves the position scan screen on top, with its field
            // already cleared by the same event.
            finish();
        }
    }

    @OnClick(R.id.btn_record_submit)
    public void onViewClicked() {
        // Checks run in order: empty text, then parsing, then sign. Each failure shows a toast and
        // returns without submitting.
        String number = edRecordNumber.getText().toString();
        if (TextUtils.isEmpty(number)) {
            onError("请输入需补货数量");
            return;
        }
        try {
            // Worked cases: "12" passes. "0" and "-3" parse but fail the sign check. "abc", "1.5"
            // and "3000000000" (beyond int range) throw NumberFormatException and are reported as
            // a bad format.
            int countNu = Integer.parseInt(number);
            if (countNu <= 0) {
                onError("请输入大于零的数量");
                return;
            }
        } catch (NumberFormatException e) {
            onError("请输入正确格式数量");
            return;
        }
        // The text is converted again with TranslateUtils.strToInt for the call; it has already
        // passed Integer.parseInt as a positive int. The flag is sent as 1 for urgent and 0 for
        // normal.
        mPresenter.submitOutInfo(info.getCommodityID(), info.getPosCode(), TranslateUtils.strToInt(number), isPressing ? 1 : 0);
    }
}

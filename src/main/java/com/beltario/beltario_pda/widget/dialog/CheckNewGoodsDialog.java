/*
 * Collects length, width, height, weight, style number, colour, size and box gauge for a product,
 * pre-filled from a WarehouseIn record. selectDictionaryIDs decides which fields are required.
 * Each code it contains shows one field's required marker and makes confirm refuse that field when
 * blank. On confirm the fields are checked in a fixed order and the first missing required one is
 * named in a toast. Otherwise the trimmed texts are packed into a CheckNewGoodsModel for the
 * listener.
 */
package com.beltario.beltario_pda.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.greendao.entity.WarehouseIn;
import com.beltario.beltario_pda.ui.activity.inStorage.bean.WarehouseReceiptDetailBean;
import com.beltario.beltario_pda.ui.bean.CheckNewGoodsModel;

public class CheckNewGoodsDialog extends CommonDialog {
    /**
     * Inputs for the eight attributes; their text becomes the model on confirm.
     */
    private EditText et_good_long, et_good_wide, et_good_high, et_good_weight, et_good_section_number,
            et_good_color, et_good_size,
            et_box_gauge;
    /**
     * Required markers, one per input, each made visible when its code is present.
     */
    private TextView tv_require_long, tv_require_wide, tv_require_high, tv_require_weight, tv_require_section,
            tv_require_color, tv_require_size, tv_require_box;
    /**
     * Created fresh on each successful confirm and not read elsewhere in this class.
     */
    private CheckNewGoodsModel model;
    private WarehouseIn warehouseIn;
    /**
     * Codes are matched with contains() on the whole string, not by splitting it into separate
     * IDs.
     */
    private String selectDictionaryIDs;
    private OnConfirmListener listener;

    /**
     * Uses the given record directly to pre-fill the fields.
     */
    public CheckNewGoodsDialog(Context context, String selectDictionaryIDs, WarehouseIn warehouseIn, OnConfirmListener listener1) {
        super(context);
        this.selectDictionaryIDs = selectDictionaryIDs;
        this.warehouseIn = warehouseIn;
        this.listener = listener1;
    }

    /**
     * Copies the receipt detail into a new WarehouseIn so initEvent treats both sources alike. The
     * four dimension and weight strings go through Float.parseFloat, so each must be a parsable
     * number or the constructor throws.
     */
    public CheckNewGoodsDialog(Context context, String selectDictionaryIDs, WarehouseReceiptDetailBean warehouseReceiptDetailBeans, OnConfirmListener listener1) {
        super(context);
        WarehouseIn warehouseIn = new WarehouseIn();
        warehouseIn.setLength(Float.parseFloat(warehouseReceiptDetailBeans.getLength()));
        warehouseIn.setWide(Float.parseFloat(warehouseReceiptDetailBeans.getWide()));
        warehouseIn.setHeight(Float.parseFloat(warehouseReceiptDetailBeans.getHeight()));
        warehouseIn.setWeight(Float.parseFloat(warehouseReceiptDetailBeans.getWeight()));
        warehouseIn.setStyle(warehouseReceiptDetailBeans.getStyle());
        warehouseIn.setColour(warehouseReceiptDetailBeans.getColour());
        warehouseIn.setSize(warehouseReceiptDetailBeans.getSize());
        warehouseIn.setBoxStand(warehouseReceiptDetailBeans.getBoxStand());

        this.selectDictionaryIDs = selectDictionaryIDs;
        this.warehouseIn = warehouseIn;
        this.listener = listener1;

    }

    @Override
    protected int resId() {
        return R.layout.layout_dialog_checknewgoods;
    }

    @Override
    protected void initEvent() {
        et_good_long = mView.findViewById(R.id.et_good_long);
        et_good_wide = mView.findViewById(R.id.et_good_wide);
        et_good_high = mView.findViewById(R.id.et_good_high);
        et_good_weight = mView.findViewById(R.id.et_good_weight);
        et_good_section_number = mView.findViewById(R.id.et_good_section_number);
        et_good_color = mView.findViewById(R.id.et_good_color);
        et_good_size = mView.findViewById(R.id.et_good_size);
        et_box_gauge = mView.findViewById(R.id.et_box_gauge);
        tv_require_long = mView.findViewById(R.id.tv_require_long);
        tv_require_wide = mView.findViewById(R.id.tv_require_wide);
        tv_require_high = mView.findViewById(R.id.tv_require_high);
        tv_require_weight = mView.findViewById(R.id.tv_require_weight);
        tv_require_section = mView.findViewById(R.id.tv_require_section);
        tv_require_color = mView.findViewById(R.id.tv_require_color);
        tv_require_size = mView.findViewById(R.id.tv_require_size);
        tv_require_box = mView.findViewById(R.id.tv_require_box);
        // Zero numbers and empty strings leave a field blank instead of showing 0; a length of
        // 12.5 shows as "12.5".
        if (warehouseIn.getLength() != 0) {
            et_good_long.setText(String.valueOf(warehouseIn.getLength()));
        }
        if (warehouseIn.getWide() != 0) {
            et_good_wide.setText(String.valueOf(warehouseIn.getWide()));
        }
        if (warehouseIn.getHeight() != 0) {
            et_good_high.setText(String.valueOf(warehouseIn.getHeight()));
        }
        if (warehouseIn.getWeight() != 0) {
            et_good_weight.setText(String.valueOf(warehouseIn.getWeight()));
        }
        if (!TextUtils.isEmpty(warehouseIn.getStyle())) {
            et_good_section_number.setText(warehouseIn.getStyle());
        }
        if (!TextUtils.isEmpty(warehouseIn.getColour())) {
            et_good_color.setText(warehouseIn.getColour());
        }
        if (!TextUtils.isEmpty(warehouseIn.getSize())) {
            et_good_size.setText(warehouseIn.getSize());
        }
        if (warehouseIn.getBoxStand() != 0) {
            et_box_gauge.setText(String.valueOf(warehouseIn.getBoxStand()));
        }
        // Each code is paired with one field, and confirm checks the same pairs, so a visible
        // marker always means the field is enforced.
        if (selectDictionaryIDs.contains("11101")) {
            tv_require_long.setVisibility(View.VISIBLE);
        }
        if (selectDictionaryIDs.contains("10301")) {
            tv_require_wide.setVisibility(View.VISIBLE);
        }
        if (selectDictionaryIDs.contains("10401")) {
            tv_require_high.setVisibility(View.VISIBLE);
        }
        if (selectDictionaryIDs.contains("10501")) {
            tv_require_weight.setVisibility(View.VISIBLE);
        }
        if (selectDictionaryIDs.contains("10601")) {
            tv_require_section.setVisibility(View.VISIBLE);
        }
        if (selectDictionaryIDs.contains("10701")) {
            tv_require_color.setVisibility(View.VISIBLE);
        }
        if (selectDictionaryIDs.contains("10801")) {
            tv_require_size.setVisibility(View.VISIBLE);
        }
        if (selectDictionaryIDs.contains("10901")) {
            tv_require_box.setVisibility(View.VISIBLE);
        }
        btn_confirm.setOnClickListener(v -> {
            // Checks run in the order length, width, height, weight, style, colour, size, box
            // gauge. The first required field that is blank after trimming stops confirm with a
            // toast naming it under the new-product policy.
            if ((selectDictionaryIDs.contains("11101")) && TextUtils.isEmpty(et_good_long.getText().toString().trim())) {
                BeltaRioApplication.component().toast().shortToast("根据新品策略，商品长度不能为空");
                return;
            }
            if (selectDictionaryIDs.contains("10301") && TextUtils.isEmpty(et_good_wide.getText().toString().trim())) {
                BeltaRioApplication.component().toast().shortToast("根据新品策略，商品宽度不能为空");
                return;
            }
            if (selectDictionaryIDs.contains("10401") && TextUtils.isEmpty(et_good_high.getText().toString().trim())) {
                BeltaRioApplication.component().toast().shortToast("根据新品策略，商品高度不能为空");
                return;
            }
            if (selectDictionaryIDs.contains("10501") && TextUtils.isEmpty(et_good_weight.getText().toString().trim())) {
                BeltaRioApplication.component().toast().shortToast("根据新品策略，商品重量不能为空");
                return;
            }
            if (selectDictionaryIDs.contains("10601") && TextUtils.isEmpty(et_good_section_number.getText().toString().trim())) {
                BeltaRioApplication.component().toast().shortToast("根据新品策略，商品款号不能为空");
                return;
            }
            if (selectDictionaryIDs.contains("10701") && TextUtils.isEmpty(et_good_color.getText().toString().trim())) {
                BeltaRioApplication.component().toast().shortToast("根据新品策略，商品颜色不能为空");
                return;
            }
            if (selectDictionaryIDs.contains("10801") && TextUtils.isEmpty(et_good_size.getText().toString().trim())) {
                BeltaRioApplication.component().toast().shortToast("根据新品策略，商品尺码不能为空");
                return;
            }
            if (selectDictionaryIDs.contains("10901") && TextUtils.isEmpty(et_box_gauge.getText().toString().trim())) {
                BeltaRioApplication.component().toast().shortToast("根据新品策略，箱规数不能为空");
                return;
            }
            // Building the model and dismissing both sit inside this check, so without a listener
            // the dialog stays open after valid input.
            if (listener != null) {
                model = new CheckNewGoodsModel();
                // Values go out as trimmed strings without number parsing; optional blank fields
                // arrive as empty strings.
                model.setLength(et_good_long.getText().toString().trim());
                model.setWide(et_good_wide.getText().toString().trim());
                model.setHeight(et_good_high.getText().toString().trim());
                model.setWeight(et_good_weight.getText().toString().trim());
                model.setSectionNumber(et_good_section_number.getText().toString().trim());
                model.setColor(et_good_color.getText().toString().trim());
                model.setSize(et_good_size.getText().toString().trim());
                model.setBoxStand(et_box_gauge.getText().toString().trim());
                listener.onConfirm(model);
                dismiss();
            }

        });

    }

    public interface OnConfirmListener {
        void onConfirm(CheckNewGoodsModel checkNewGoodsModel);
    }
}

/*
 * Shows three stock-type options and reports the tapped one by its displayed label text, then
 * closes. Each option's handler calls the listener if one was given and dismisses either way.
 */
package com.beltario.beltario_pda.widget.dialog;

import android.content.Context;
import android.widget.TextView;

import com.beltario.beltario_pda.R;

/*
* 商品库存类型选择框
* */
public class CommodityStockTypeDialog extends CommonDialog {
    private TextView tv_good, tv_bad, tv_waster;
    private OnConfirmListener mListener;

    @Override
    protected int resId() {
        return R.layout.layout_dialog_stock_type;
    }

    public CommodityStockTypeDialog(Context context, OnConfirmListener listener) {
        super(context);
        mListener = listener;
    }

    @Override
    protected void initEvent() {

        // Views are looked up on the dialog itself rather than through mView.
        tv_good = (TextView) findViewById(R.id.tv_good);
        tv_bad = (TextView) findViewById(R.id.tv_bad);
        tv_waster = (TextView) findViewById(R.id.tv_waster);
        // The string sent is the view's current text, so what the caller receives follows the
        // layout's labels.
        tv_good.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onConfirm(tv_good.getText().toString());
            }
            dismiss();
        });
        tv_bad.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onConfirm(tv_bad.getText().toString());
            }
            dismiss();
        });
        tv_good.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onConfirm(tv_good.getText().toString());
            }
            dismiss();
        });
        tv_waster.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onConfirm(tv_waster.getText().toString());
            }
            dismiss();
        });
    }

    public interface OnConfirmListener {
        void onConfirm(String type);
    }
}

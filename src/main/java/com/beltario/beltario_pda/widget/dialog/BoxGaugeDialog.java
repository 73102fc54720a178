/*
 * Lets the user enter a box gauge, a number of boxes and a number of loose split units, and shows
 * the live total, gauge × boxes + split, in tvCalculateResult. Each of the three input fields has
 * its own TextWatcher. Each watcher strips a leading zero, reads all three fields and rewrites the
 * result, so the result follows the latest edit in any field. The confirm button reads only that
 * result text, not the inputs, and passes the parsed total to OnConfirmListener before dismissing.
 */
package com.beltario.beltario_pda.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.utils.KeyBoardUtils;
import com.beltario.beltario_pda.utils.NumberUtils;

/*
* 录入箱规对话框
* */
public class BoxGaugeDialog extends CommonDialog implements DialogInterface.OnDismissListener {

    /**
     * Used only to open the soft keyboard in initEvent; onDismiss clears it.
     */
    private Context context;
    /**
     * May be null, in which case confirm just dismisses without reporting the total.
     */
    private final OnConfirmListener confirmListener;
    /**
     * Holds the computed total as text; empty means the current inputs were rejected, and confirm
     * depends on that.
     */
    private TextView tvCalculateResult;
    private EditText etBoxGauge, etBoxCount, etSplitCount;


    public BoxGaugeDialog(Context context, OnConfirmListener listener) {
        super(context);
        this.context = context;
        confirmListener = listener;
    }

    @Override
    protected int resId() {
        return R.layout.layout_box_gauge;
    }

    @Override
    protected void initEvent() {
        // The back key cancels, but touches outside the dialog are ignored.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        tvCalculateResult = mView.findViewById(R.id.tv_calculate_result);
        etBoxGauge = mView.findViewById(R.id.et_box_gauge);
        etBoxCount = mView.findViewById(R.id.et_box_count);
        etSplitCount = mView.findViewById(R.id.et_split_count);
        KeyBoardUtils.showKeyBoard(etBoxGauge, context);
        etBoxGauge.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Only a value longer than one character loses its leading zero, so a lone "0"
                // stays. setText re-enters this watcher, so "007" becomes "07" and then "7", one
                // zero per pass.
                if (s.length() > 1 && s.toString().startsWith("0")) {
                    text = s.toString().replaceFirst("0", "");
                    etBoxGauge.setText(text);
                    // setText moves the cursor, so this puts it back after the last character.
                    etBoxGauge.setSelection(etBoxGauge.getText().length());
                }
                int boxGauge = NumberUtils.getInteger(text);
                int boxCount = NumberUtils.getInteger(etBoxCount.getText().toString());
                int splitCount = NumberUtils.getInteger(etSplitCount.getText().toString());
                // Gauge and box count must be positive while split may be zero; e.g. gauge 12,
                // boxes 3, split 5 gives 12 × 3 + 5 = 41. Any other combination clears the result.
                if (boxGauge > 0 && boxCount > 0 && splitCount >= 0) {
                    tvCalculateResult.setText(boxGauge * boxCount + splitCount + "");
                } else {
                    tvCalculateResult.setText("");
                }
            }
        });
        etBoxCount.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (s.length() > 1 && s.toString().startsWith("0")) {
                    text = s.toString().replaceFirst("0", "");
                    etBoxCount.setText(text);
                    etBoxCount.setSelection(etBoxCount.getText().length());
                }
                // Same calculation as the gauge watcher, using the cleaned box-count text in place
                // of a field read.
                int boxGauge = NumberUtils.getInteger(etBoxGauge.getText().toString());
                int boxCount = NumberUtils.getInteger(text);
                int splitCount = NumberUtils.getInteger(etSplitCount.getText().toString());
                if (boxGauge > 0 && boxCount > 0 && splitCount >= 0) {
                    tvCalculateResult.setText(boxGauge * boxCount + splitCount + "");
                } else {
                    tvCalculateResult.setText("");
                }
            }
        });
        etSplitCount.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (s.length() > 1 && s.toString().startsWith("0")) {
                    text = s.toString().replaceFirst("0", "");
                    etSplitCount.setText(text);
                    etSplitCount.setSelection(etSplitCount.getText().length());
                }
                // Same calculation again, with the cleaned split text as the third operand.
                int boxGauge = NumberUtils.getInteger(etBoxGauge.getText().toString());
                int boxCount = NumberUtils.getInteger(etBoxCount.getText().toString());
                int splitCount = NumberUtils.getInteger(text);
                if (boxGauge > 0 && boxCount > 0 && splitCount >= 0) {
                    tvCalculateResult.setText(boxGauge * boxCount + splitCount + "");
                } else {
                    tvCalculateResult.setText("");
                }
            }
        });
        btn_confirm.setOnClickListener(v -> {
            // An empty result means the last recalculation rejected the inputs.
            if (TextUtils.isEmpty(tvCalculateResult.getText())) {
                BeltaRioApplication.component().toast().warn("计算结果不能为空，请录入合理数据");
            } else {
                // Parses the displayed total rather than recomputing it, so the value sent is the
                // one the user saw.
                int count = NumberUtils.getInteger(tvCalculateResult.getText());
                // A total of zero or less is refused with a warning telling the user to enter such
                // a value by hand.
                if (count <= 0) {
                    BeltaRioApplication.component().toast().warn("箱规计算不能为0，如果为0请自行录入");
                } else {
                    if (confirmListener != null) {
                        confirmListener.onConfirm(count);
                    }
                    dismiss();
                }
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Drops the context reference; nothing in this class reads it after initEvent.
        context = null;
    }

    /**
     * Receives the confirmed total, which is always greater than zero.
     */
    public interface OnConfirmListener {
        void onConfirm(int count);
    }
}

/*
 * Collects a tray-building quantity capped at needAmount, plus a print-tray choice, and passes
 * both to an OnConfirmListener. initEvent ties the print switch to whether Bluetooth is on and
 * shows the default tray gauge and the cap. It clamps typed input while the user edits and
 * validates on confirm. An accepted value is reported together with the switch state before the
 * dialog dismisses.
 */
package com.beltario.beltario_pda.widget.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.clj.fastble.BleManager;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.utils.NumberUtils;

/**
 * 组托数量输入弹窗
 */
public class PreTrayDialog extends CommonDialog {
    private EditText ed_amount;
    private TextView tvDiffAmount;
    private Switch swPrintTray;
    private TextView tvBleTips;
    /**
     * Only displayed in the hint line; it is never used as a default input value or compared with
     * the entry.
     */
    private final int defaultTrayGauge;
    private int needAmount;

    public PreTrayDialog(Context context, int amount, int defaultTrayGauge, OnConfirmListener listener) {
        super(context);
        this.mListener = listener;
        needAmount = amount;
        this.defaultTrayGauge = defaultTrayGauge;
    }

    @Override
    protected void initEvent() {
        ed_amount = mView.findViewById(R.id.ed_sort_amount);
        tvDiffAmount = mView.findViewById(R.id.tv_diff_amount);
        swPrintTray = mView.findViewById(R.id.sw_print_tray);
        tvBleTips = mView.findViewById(R.id.tv_ble_tips);

        // Read once when the dialog is built. With Bluetooth off, the switch is unchecked and
        // locked and the tip is shown, so printTray can be true only if Bluetooth was on at that
        // moment; later Bluetooth changes are not reflected.
        boolean blueEnable = BleManager.getInstance().isBlueEnable();
        swPrintTray.setChecked(blueEnable);
        swPrintTray.setEnabled(blueEnable);
        if (blueEnable) {
            tvBleTips.setVisibility(View.GONE);
        } else {
            tvBleTips.setVisibility(View.VISIBLE);
        }
        tvDiffAmount.setText("默认托规：" + defaultTrayGauge + "     最大组托数量：" + needAmount);
        ed_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.toString().isEmpty()) {
                    return;
                }
                String quitAmount = s.toString();
                // Strips a leading zero and applies the cap as the user types, e.g. "012" with a
                // cap of 10 becomes "12" and then "10". Each setText re-enters this watcher and
                // moves the caret to the end again.
                if (s.length() > 1 && s.toString().startsWith("0")) {
                    quitAmount = s.toString().replaceFirst("0", "");
                    ed_amount.setText(quitAmount);
                    ed_amount.setSelection(ed_amount.getText().length());
                }
                if (NumberUtils.getInteger(quitAmount, Integer.MAX_VALUE) > needAmount) {
                    ed_amount.setText(needAmount + "");
                    ed_amount.setSelection(ed_amount.getText().length());
                }
            }
        });
        btn_confirm.setOnClickListener(v -> {
            String quitAmount = ed_amount.getText().toString().trim();
            if (TextUtils.isEmpty(quitAmount)) {
                BeltaRioApplication.component().toast().shortToast("请输入合法数字后确认");
                return;
            }
            // This path rejects 0 and keeps the dialog open, but it does not recheck the cap; the
            // cap is enforced only by the watcher. A parse failure shows a toast and still
            // dismisses without calling onConfirm.
            try {
                int quitCount = Integer.parseInt(quitAmount);
                if (quitCount <= 0) {
                    BeltaRioApplication.component().toast().shortToast("组托数量必须大于0");
                    return;
                }
                if (mListener != null) {
                    mListener.onConfirm(quitCount, swPrintTray.isChecked());
                }
            } catch (Exception e) {
                BeltaRioApplication.component().toast().shortToast("请输入合法数字");
            }
            dismiss();
        });
    }

    @Override
    protected int resId() {
        return R.layout.layout_pre_tary;
    }

    public interface OnConfirmListener {
        void onConfirm(int count, boolean printTray);
    }

    private OnConfirmListener mListener;
}

/*
 * Dialog for entering a vehicle plate through a popup plate keyboard bound to an InputView,
 * optionally pre-filled with a given plate. initEvent attaches the keyboard, sets its key text
 * sizes and the new-energy toggle button, and listens for input changes to track whether the plate
 * is complete. Confirm passes the finished number to OnConfirmListener only when that flag is set.
 * A short timer after the dialog shows refreshes the input view's fields.
 */
package com.beltario.beltario_pda.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Button;

import com.cloud.keyboard.KeyboardInputController;
import com.cloud.keyboard.OnInputChangedListener;
import com.cloud.keyboard.PopupKeyboard;
import com.cloud.keyboard.view.InputView;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpWrapper;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

public class VehicleDialog extends CommonDialog {
    private Button tvNewEnergy;
    private VehicleDialog.OnConfirmListener confirmListener;
    private String plate;

    public VehicleDialog(Context context, String plate, VehicleDialog.OnConfirmListener confirmListener) {
        super(context);
        this.confirmListener = confirmListener;
        this.plate = plate;
    }

    /**
     * Leaves plate and confirmListener null, so nothing is pre-filled and confirm dismisses
     * without a completeness check.
     */
    public VehicleDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected int resId() {
        return R.layout.layout_vehicle;
    }

    InputView mInputView;
    /**
     * Last completion state reported by the keyboard controller; it starts false, so with a
     * listener set, confirm is refused until the input reports a complete plate.
     */
    private boolean isCompleted;

    @Override
    protected void initEvent() {
        tvNewEnergy = (Button) findViewById(R.id.tv_new_energy);
        mInputView = (InputView) findViewById(R.id.input_view);
        final PopupKeyboard mPopupKeyboard = new PopupKeyboard(getContext());
        // The keyboard is created on each initEvent call and captured by the listeners below,
        // which hide it through this dialog's window.
        mPopupKeyboard.attach(mInputView, this);
        mPopupKeyboard.getKeyboardView().setShowBubble(false);
        mPopupKeyboard.getKeyboardView().setCNTextSize(2, 15.0F);
        mPopupKeyboard.getKeyboardView().setENTextSize(2, 15.0F);
        mPopupKeyboard.getController().setSwitchVerify(false);
        mPopupKeyboard.getKeyboardEngine().setHideOKKey(false);
        mPopupKeyboard.getController().setDebugEnabled(true)
                .bindLockTypeProxy(
                        new KeyboardInputController.ButtonProxyImpl(tvNewEnergy) {
                            @Override
                            public void onNumberTypeChanged(boolean numberType) {
                                super.onNumberTypeChanged(numberType);
                            }
                        });
        mPopupKeyboard
                .getController()
                .addOnInputChangedListener(
                        new OnInputChangedListener() {
                            @Override
                            public void onChanged(String number, boolean isCompletion) {
                                // Each change sets the flag that confirm checks; a completed plate
                                // also hides the keyboard.
                                isCompleted = isCompletion;
                                if (isCompletion) {
                                    mPopupKeyboard.dismiss(getWindow());
                                }
                            }

                            @Override
                            public void onCompleted(String number, boolean isAutoCompleted) {
                                // Finishing input, automatic or not, hides the keyboard but leaves
                                // isCompleted at the last value set by onChanged.
                                mPopupKeyboard.dismiss(getWindow());

                            }
                        });
        // An empty or null plate leaves the input view blank.
        if (!TextUtils.isEmpty(plate)) {
            mInputView.updateNumber(plate);
        }
        btn_confirm.setOnClickListener(v -> {
            // Without a listener, confirm just dismisses; with one, an incomplete plate shows a
            // toast and keeps the dialog open.
            if (confirmListener != null) {
                if (isCompleted) {
                    confirmListener.onConfirm(mInputView.getNumber());
                } else {
                    BeltaRioApplication.component().toast().shortToast("请输入车牌完成后确认");
                    return;
                }
            }
            dismiss();
        });
        btn_cancel.setOnClickListener(v -> dismiss());
        // shortly after showing, refresh the input fields
        this.setOnShowListener(dialog -> Observable.timer(100L, TimeUnit.MILLISECONDS)
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        mInputView.performLastPendingFieldView();
                        mInputView.rePerformCurrentFieldView();

                    }
                }));

    }

    public interface OnConfirmListener {
        void onConfirm(String plate);
    }

}

// Stands in for the maker's plate keyboard (com.cloud.keyboard): joins the keyboard to the plate
// fields - a key fills the selected field and moves on, delete clears back, OK completes - switches
// between ordinary (7) and new-energy (8) plates through a button, and tells the listeners.
package com.cloud.keyboard;

import android.util.Log;
import android.widget.Button;

import com.cloud.keyboard.view.InputView;

import java.util.ArrayList;
import java.util.List;

public class KeyboardInputController {

    private final InputView inputView;
    private final List<OnInputChangedListener> listeners = new ArrayList<>();
    private boolean switchVerify = true;
    private boolean debug;
    private ButtonProxyImpl lockTypeProxy;

    KeyboardInputController(InputView inputView) {
        this.inputView = inputView;
        inputView.setOnNumberChangedListener(() -> {
            String number = inputView.getNumber();
            for (OnInputChangedListener listener : new ArrayList<>(listeners)) {
                listener.onChanged(number, inputView.isCompleted());
            }
        });
    }

    /** true: switching back to an ordinary plate is refused while the new-energy field holds a character. */
    public void setSwitchVerify(boolean switchVerify) {
        this.switchVerify = switchVerify;
    }

    /** true logs every key to Logcat. */
    public KeyboardInputController setDebugEnabled(boolean debug) {
        this.debug = debug;
        return this;
    }

    /** The button that switches between ordinary and new-energy plates. */
    public KeyboardInputController bindLockTypeProxy(ButtonProxyImpl proxy) {
        lockTypeProxy = proxy;
        proxy.button.setOnClickListener(v -> switchNumberType());
        proxy.onNumberTypeChanged(isNewEnergy());
        return this;
    }

    public KeyboardInputController addOnInputChangedListener(OnInputChangedListener listener) {
        listeners.add(listener);
        return this;
    }

    private boolean isNewEnergy() {
        return inputView.getFieldCount() == InputView.NEW_ENERGY_LENGTH;
    }

    private void switchNumberType() {
        boolean toNewEnergy = !isNewEnergy();
        if (!toNewEnergy && switchVerify && !inputView.getFieldText(InputView.NEW_ENERGY_LENGTH - 1).isEmpty()) {
            return;
        }
        inputView.setFieldCount(toNewEnergy ? InputView.NEW_ENERGY_LENGTH : InputView.ORDINARY_LENGTH);
        if (lockTypeProxy != null) {
            lockTypeProxy.onNumberTypeChanged(toNewEnergy);
        }
        inputView.performLastPendingFieldView();
    }

    void onKey(String key) {
        if (debug) {
            Log.d("KeyboardInput", "key " + key + " on field " + inputView.getSelectedIndex());
        }
        int index = Math.max(inputView.getSelectedIndex(), 0);
        if (KeyboardEngine.KEY_OK.equals(key)) {
            completed(false);
        } else if (KeyboardEngine.KEY_DELETE.equals(key)) {
            if (inputView.getFieldText(index).isEmpty() && index > 0) {
                index--;
            }
            inputView.setFieldText(index, "");
            inputView.selectField(index);
        } else {
            inputView.setFieldText(index, key);
            if (index < inputView.getFieldCount() - 1) {
                inputView.selectField(index + 1);
            } else if (inputView.isCompleted()) {
                completed(true);
            }
        }
    }

    void onFieldSelected() {
        if (lockTypeProxy != null) {
            lockTypeProxy.onNumberTypeChanged(isNewEnergy());
        }
    }

    private void completed(boolean auto) {
        String number = inputView.getNumber();
        for (OnInputChangedListener listener : new ArrayList<>(listeners)) {
            listener.onCompleted(number, auto);
        }
    }

    /** A Button that switches the plate type; it shows selected while the plate is new-energy. */
    public static class ButtonProxyImpl {

        private final Button button;

        public ButtonProxyImpl(Button button) {
            this.button = button;
        }

        public void onNumberTypeChanged(boolean numberType) {
            button.setSelected(numberType);
        }
    }
}

// Stands in for the maker's plate keyboard (com.cloud.keyboard): a keyboard for vehicle plates shown
// beneath a dialog's content while a plate field is selected.
package com.cloud.keyboard;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.cloud.keyboard.view.InputView;
import com.cloud.keyboard.view.KeyboardView;

public class PopupKeyboard {

    private final KeyboardView keyboardView;
    private final KeyboardEngine keyboardEngine = new KeyboardEngine();
    private KeyboardInputController controller;

    public PopupKeyboard(Context context) {
        keyboardView = new KeyboardView(context);
        keyboardView.setVisibility(View.GONE);
    }

    /** Puts the keyboard under the dialog's content; selecting a field of inputView shows its keys. */
    public void attach(InputView inputView, Dialog dialog) {
        controller = new KeyboardInputController(inputView);
        keyboardView.setOnKeyPressedListener(controller::onKey);
        ViewGroup content = dialog.findViewById(android.R.id.content);
        View root = content.getChildAt(0);
        content.removeView(root);
        LinearLayout column = new LinearLayout(dialog.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(root, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        column.addView(keyboardView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        content.addView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        inputView.setOnFieldSelectedListener(index -> {
            controller.onFieldSelected();
            keyboardView.setKeys(keyboardEngine.keys(index));
            keyboardView.setVisibility(View.VISIBLE);
        });
    }

    public KeyboardView getKeyboardView() {
        return keyboardView;
    }

    public KeyboardInputController getController() {
        return controller;
    }

    public KeyboardEngine getKeyboardEngine() {
        return keyboardEngine;
    }

    /** Hides the keyboard of this window. */
    public void dismiss(Window window) {
        keyboardView.setVisibility(View.GONE);
    }
}

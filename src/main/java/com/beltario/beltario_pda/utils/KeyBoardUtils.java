/*
 * Opens and closes the soft keyboard through InputMethodManager. Showing it first makes the view
 * focusable and focused, since the keyboard attaches to the focused view. Hiding it uses the
 * view's window token, so the view must be attached to a window.
 */
package com.beltario.beltario_pda.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘显示与隐藏
 */
public class KeyBoardUtils {

    /**
     * Focuses the view and opens the soft keyboard for it.
     */
    public static void showKeyBoard(View view, Context context) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyBoard(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Same as hideKeyBoard, but uses the view's own context.
     */
    public static void hideKeyboard(View view) {
        hideKeyBoard(view, view.getContext());
    }
}

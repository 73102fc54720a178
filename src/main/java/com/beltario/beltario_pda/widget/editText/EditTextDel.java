/*
 * Adds a clear button as the end compound drawable of an edit field. Text changes, focus changes,
 * setEnabled and setShowDelete each call updateDelete, which shows or removes the drawable from
 * the current state. onTouchEvent treats a finger lifted over that drawable as a clear, and the
 * text watcher then hides the button again.
 */
package com.beltario.beltario_pda.widget.editText;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * Input field with a clear button at its right end. The button shows while the field has focus,
 * holds text and is enabled; a tap on it empties the field. setShowDelete(false) hides it for good.
 */
public class EditTextDel extends AppCompatEditText {

    /**
     * If the system drawable can't be loaded, this stays null and the button never appears.
     */
    private Drawable deleteDrawable;
    private boolean isShowDelete = true;

    public EditTextDel(Context context) {
        super(context);
        init(context);
    }

    public EditTextDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EditTextDel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        deleteDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        if (deleteDrawable != null) {
            // The icon is sized from the text, so 40px text gives a 48px square.
            int size = (int) (getTextSize() * 1.2f);
            deleteDrawable.setBounds(0, 0, size, size);
        }
        // Only afterTextChanged acts. It catches typing, setText and the clear tap alike.
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateDelete();
            }
        });
        // Sets the starting state. A new field has no focus yet, so the button starts hidden.
        updateDelete();
    }

    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
        updateDelete();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        updateDelete();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateDelete();
    }

    private void updateDelete() {
        // Called from the super constructor's setText before init has run.
        if (deleteDrawable == null) {
            return;
        }
        boolean show = isShowDelete && isEnabled() && hasFocus() && getText() != null && getText().length() > 0;
        // Only the end slot (index 2) changes. Any start, top or bottom drawables set elsewhere
        // are passed back unchanged.
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1], show ? deleteDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An identity check: the tap counts only while the button is actually showing.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] == deleteDrawable
                && deleteDrawable != null) {
            // The hit area starts one drawable width before the end padding. With width 300,
            // padding 10 and a 48px icon, any x above 242 clears.
            if (event.getX() > getWidth() - getPaddingEnd() - deleteDrawable.getBounds().width()) {
                // Emptying the text fires the watcher, which hides the button.
                setText("");
                // Returning true consumes the lift, so the super class does not handle it.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}

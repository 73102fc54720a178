// Stands in for the maker's plate keyboard (com.cloud.keyboard): the keys themselves, in rows of ten.
package com.cloud.keyboard.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class KeyboardView extends LinearLayout {

    private static final int KEYS_PER_ROW = 10;

    public interface OnKeyPressedListener {
        void onKey(String key);
    }

    private OnKeyPressedListener onKeyPressedListener;
    private int cnTextUnit = TypedValue.COMPLEX_UNIT_SP;
    private float cnTextSize = 16;
    private int enTextUnit = TypedValue.COMPLEX_UNIT_SP;
    private float enTextSize = 16;

    public KeyboardView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFD6D9DE);
    }

    public void setOnKeyPressedListener(OnKeyPressedListener listener) {
        this.onKeyPressedListener = listener;
    }

    /** This keyboard shows no enlarged bubble over a pressed key either way. */
    public void setShowBubble(boolean showBubble) {
    }

    /** Text size of the Chinese keys, in the given TypedValue unit. */
    public void setCNTextSize(int unit, float size) {
        cnTextUnit = unit;
        cnTextSize = size;
    }

    /** Text size of the letter and digit keys, in the given TypedValue unit. */
    public void setENTextSize(int unit, float size) {
        enTextUnit = unit;
        enTextSize = size;
    }

    public void setKeys(List<String> keys) {
        removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < keys.size(); i++) {
            if (i % KEYS_PER_ROW == 0) {
                row = new LinearLayout(getContext());
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            final String key = keys.get(i);
            TextView keyView = new TextView(getContext());
            keyView.setText(key);
            keyView.setGravity(Gravity.CENTER);
            keyView.setTextColor(Color.BLACK);
            keyView.setBackgroundColor(Color.WHITE);
            if (key.charAt(0) > 0x7f) {
                keyView.setTextSize(cnTextUnit, cnTextSize);
            } else {
                keyView.setTextSize(enTextUnit, enTextSize);
            }
            int pad = (int) (10 * getResources().getDisplayMetrics().density);
            keyView.setPadding(0, pad, 0, pad);
            keyView.setOnClickListener(v -> {
                if (onKeyPressedListener != null) {
                    onKeyPressedListener.onKey(key);
                }
            });
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            params.setMargins(2, 2, 2, 2);
            row.addView(keyView, params);
        }
    }
}

/*
 * A text view that reports itself focused at all times, so a marquee ellipsize setting keeps
 * scrolling even while another view holds focus.
 */
package com.beltario.beltario_pda.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 始终执行滚动
     *
     * @return true
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}

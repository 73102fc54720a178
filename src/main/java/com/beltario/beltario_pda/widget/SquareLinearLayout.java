/*
 * A LinearLayout whose height is always derived from its width: round(width × 0.9).
 */
package com.beltario.beltario_pda.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SquareLinearLayout extends LinearLayout {
    public SquareLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SquareLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLinearLayout(Context context) {
        super(context);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        //高度固定为宽度的0.9倍
        int newHeightSize = Math.round(widthSize * 0.90f);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // The height spec reuses the width's mode, so the parent's height constraint is ignored;
        // for example, width 400 EXACTLY gives height 360 EXACTLY.
        super.onMeasure(MeasureSpec.makeMeasureSpec(widthSize, widthMode), MeasureSpec.makeMeasureSpec(newHeightSize, widthMode));

    }
}

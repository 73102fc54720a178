/*
 * A RelativeLayout forced square: its measured width is used as both the width and height for
 * laying out children.
 */
package com.beltario.beltario_pda.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout
{
    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public SquareRelativeLayout(Context context)
    {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 设置默认的宽、高
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));
        // 获得测量后宽度，创建相同宽度的widthMeasureSpec
        int childWidthSize = getMeasuredWidth();
        // getDefaultSize(0, spec) gives the spec size for AT_MOST and EXACTLY but 0 for
        // UNSPECIFIED, so width 300 AT_MOST becomes 300×300, while an unspecified width measures
        // 0×0.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize,
                MeasureSpec.EXACTLY);
        // 宽、高都使用该宽度进行布局
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}

/*
 * A FrameLayout that sizes itself to a width:height ratio taken from XML or the setters. onMeasure
 * applies the ratio only when both values are positive, deriving one side from the other;
 * otherwise it measures as a plain FrameLayout. Each setter calls requestLayout so the new ratio
 * applies on the next pass, and returns this for chaining.
 */
package com.beltario.beltario_pda.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.beltario.beltario_pda.R;

/**
 * 按照宽高比保持布局
 */
public final class RatioLayout extends FrameLayout {

    private int widthRatio;
    private int heightRatio;

    public RatioLayout(Context context) {
        super(context);
    }

    public RatioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatioLayout);
        // Read by raw index, 1 as width and 0 as height, so this depends on the attribute order in
        // R.styleable.RatioLayout; missing values stay 0, which disables the ratio.
        widthRatio = typedArray.getInt(1, 0);
        heightRatio = typedArray.getInt(0, 0);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 当比例值大于0的时候才执行分析
        if (0 < widthRatio && 0 < heightRatio) {
            // Only the sizes are used and the spec modes are ignored, so an AT_MOST limit is
            // treated as the target size.
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            if (widthSize == 0 && heightSize == 0) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                // 计算值
                widthSize = getMeasuredWidth();
                heightSize = getMeasuredHeight();
                if (widthSize < heightSize) {
                    heightSize = widthSize * heightRatio / widthRatio;
                } else {
                    widthSize = heightSize * widthRatio / heightRatio;
                }
                setMeasuredDimension(widthSize, heightSize);
            } else if (widthSize != 0 && heightSize != 0) {
                // 按照最小的值进行处理
                if (widthSize < heightSize) {
                    // The smaller side is kept: 1080 by 1920 at 16:9 gives height 1080 * 9 / 16 =
                    // 607, integer division dropping the half.
                    heightSize = widthSize * heightRatio / widthRatio;
                } else {
                    widthSize = heightSize * widthRatio / heightRatio;
                }
                super.onMeasure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY));
            } else {
                // 判断那边不为零
                if (widthSize != 0) {
                    heightSize = widthSize * heightRatio / widthRatio;
                }
                // This also runs after the width branch, since heightSize is then non-zero: width
                // 1080 at 16:9 gives height 607, then width 607 * 16 / 9 = 1079.
                if (heightSize != 0) {
                    widthSize = heightSize * widthRatio / heightRatio;
                }
                super.onMeasure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY));
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * 设置宽高比
     */
    public RatioLayout setRatio(int widthRatio, int heightRatio) {
        this.widthRatio = widthRatio;
        this.heightRatio = heightRatio;
        this.requestLayout();
        return this;
    }

    /**
     * 设置修改宽度比例
     */
    public RatioLayout setWidthRatio(int widthRatio) {
        this.widthRatio = widthRatio;
        requestLayout();
        return this;
    }


    /**
     * 设置修改高度比例
     */
    public RatioLayout setHeightRatio(int heightRatio) {
        this.heightRatio = heightRatio;
        requestLayout();
        return this;
    }
}

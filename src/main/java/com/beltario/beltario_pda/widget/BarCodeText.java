/*
 * Shows a code with its last five characters in blue, bold and two pixels larger than the view's
 * text size, by wrapping every text set on the view in spans. Text of five characters or fewer is
 * styled whole, and empty text passes through unstyled.
 */
package com.beltario.beltario_pda.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 条码末尾五位高亮显示
 */
public class BarCodeText extends AppCompatTextView{
    public BarCodeText(Context context) {
        super(context);
    }

    public BarCodeText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarCodeText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence val, BufferType type) {
        if (TextUtils.isEmpty(val)) {
            super.setText(val, type);
            return;
        }
        // A 13-character code gets its spans from index 8 to 13.
        int index = val.length() > 5 ? val.length() -5 : 0;
        SpannableString s = new SpannableString(val);
        s.setSpan(new ForegroundColorSpan(Color.parseColor("#218dfc")),index,val.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // getTextSize() is in pixels and AbsoluteSizeSpan(int) reads pixels, so the tail renders 2
        // px larger.
        int textSize = (int) getTextSize();
        textSize += 2;
        s.setSpan(new AbsoluteSizeSpan(textSize),index,val.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        s.setSpan(new StyleSpan(Typeface.BOLD),index,val.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        super.setText(s, type);
    }
}

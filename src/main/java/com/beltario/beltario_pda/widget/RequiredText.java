/*
 * A label that prepends a red asterisk when isRequired is set and strips asterisks when it is not;
 * setText applies the rule to every text set, and setAttributes and isRequired reapply it to the
 * current text.
 */
package com.beltario.beltario_pda.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.beltario.beltario_pda.R;

/**
 * 必填项控件
 * 以 true / false 确定是否需要添加红星
 */
public class RequiredText extends AppCompatTextView {

    /**
     * Field initializers run after the super constructor, so text set from XML during it is
     * handled with isRequired still false before setAttributes reapplies the rule. Views built in
     * code keep true; inflated ones fall to false when the attribute is absent.
     */
    private boolean isRequired = true;

    public RequiredText(Context context) {
        super(context);
    }

    public RequiredText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAttributes(attrs, context);
    }

    public RequiredText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAttributes(attrs, context);
    }

    @Override
    public void setText(CharSequence val, BufferType type) {
        if (TextUtils.isEmpty(val)) {
            super.setText(val, type);
            return;
        }
        if (isRequired) {
            String text = "*" + val;
            SpannableString s = new SpannableString(text);
            s.setSpan(new ForegroundColorSpan(Color.parseColor("#F31212")), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            super.setText(s, type);
        } else {
            // Removes every asterisk, not only the leading one.
            super.setText(val.toString().contains("*") ? val.toString().replace("*", "") : val, type);
        }
    }

    /**
     * 获取属性
     */
    private void setAttributes(AttributeSet attrs, Context context) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RequiredText);
        isRequired = typedArray.getBoolean(0, false);
        typedArray.recycle();
        setText(getText().toString());
    }

    /**
     * 设置是否为必填项
     */
    public void isRequired(boolean bool) {
        // getText() already holds the starred text, so reapplying would prefix a second asterisk.
        if (bool && isRequired) {
            return;
        }
        isRequired = bool;
        setText(getText().toString());
    }
}

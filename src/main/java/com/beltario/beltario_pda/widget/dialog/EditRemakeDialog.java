/*
 * Free-text remark editor on CommonDialog: it fills in any given content, shows a hint (default
 * "请输入备注") and, on confirm, passes the trimmed text, which may be empty, to OnConfirmListener
 * before closing.
 */
package com.beltario.beltario_pda.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.beltario.beltario_pda.R;

/**
 * 编辑备注对话框
 */

public class EditRemakeDialog extends CommonDialog {
    private EditText etContent;
    private OnConfirmListener mListener;
    private String hint;
    private String content;

    public EditRemakeDialog(Context context, OnConfirmListener mListener) {
        super(context);
        this.mListener = mListener;
    }

    public EditRemakeDialog(Context context, String hint, OnConfirmListener mListener) {
        this(context, mListener);
        this.hint = hint;
    }

    /**
     * Content comes before hint here, while the three-argument constructor takes the hint in that
     * position.
     */
    public EditRemakeDialog(Context context, String content, String hint, OnConfirmListener mListener) {
        this(context, mListener);
        this.content = content;
        this.hint = hint;
    }

    @Override
    protected void initEvent() {
        etContent = (EditText) mView.findViewById(R.id.et_content);
        etContent.setText(TextUtils.isEmpty(content)?"":content);
        etContent.setHint(TextUtils.isEmpty(hint)?"请输入备注":hint);

        btn_confirm.setOnClickListener(v -> {
            String content = etContent.getText().toString().trim();
            if (mListener != null) {
                mListener.onConfirm(content);
            }
            dismiss();
        });

    }

    @Override
    protected int resId() {
        return R.layout.layout_edit_remake;
    }

    public interface OnConfirmListener {
        void onConfirm(String content);
    }
}

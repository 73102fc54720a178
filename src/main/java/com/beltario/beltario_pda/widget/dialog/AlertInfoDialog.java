/*
 * A two-button confirmation dialog built on CommonDialog and configured through the nested
 * Builder. Builder.show creates the dialog, shows it, and then pushes the listener, text and
 * cancel settings in through the private setters. initView looks up the content TextView.
 * initEvent wires both buttons so each one notifies the optional listener and then dismisses the
 * dialog. The left button is optional: hiding it uses GONE, so it also gives up its layout space.
 */
package com.beltario.beltario_pda.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.beltario.beltario_pda.R;

public class AlertInfoDialog extends CommonDialog {

    private TextView tvDialogContent;
    private String content = "";
    private String leftText = "取消";
    private String rightText = "确定";
    private boolean isShowLeft = true;
    /**
     * Callback for the two buttons. Only onRightClick is abstract, so a lambda can serve as the
     * listener; onLeftClick does nothing unless overridden.
     */
    public interface OnAlertClickListener {
        void onRightClick();
        default void onLeftClick() {

        }
    }

    private OnAlertClickListener alertClickListener;

    public AlertInfoDialog(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        super.initView();
        // tvDialogContent stays null until this lookup runs, and setContent writes straight into
        // it.
        tvDialogContent = (TextView) mView.findViewById(R.id.tv_dialog_content);
    }

    @Override
    protected void initEvent() {
        // The listener runs before dismiss, so the callback still sees the dialog open. With no
        // listener set, the button only closes the dialog.
        btn_confirm.setOnClickListener(view -> {
            if (alertClickListener != null) {
                alertClickListener.onRightClick();
            }
            dismiss();
        });

        btn_cancel.setOnClickListener(view -> {
            if (alertClickListener != null) {
                alertClickListener.onLeftClick();
            }
            dismiss();
        });
        // isShowLeft is only ever true in this class, so this line just sets the initial state.
        // The Builder applies its own choice afterwards through setShowLeft.
        btn_cancel.setVisibility(isShowLeft ? View.VISIBLE : View.GONE);
    }

    /**
     * Changes the button's visibility directly instead of storing a flag, so the change takes
     * effect at once on a dialog that is already set up.
     */
    public void setShowLeft(boolean showLeft) {
        btn_cancel.setVisibility(showLeft ? View.VISIBLE : View.GONE);
    }

    /**
     * The private setters are reached only from Builder.show. Each one writes into a view rather
     * than a field, so it only works once the views have been looked up.
     */
    private void setContent(String content) {
        tvDialogContent.setText(content);
    }

    private void setLeftText(String leftText) {
        btn_cancel.setText(leftText);
    }

    private void setRightText(String rightText) {
        btn_confirm.setText(rightText);
    }

    private void setAlertClickListener(OnAlertClickListener alertClickListener) {
        this.alertClickListener = alertClickListener;
    }

    @Override
    protected int resId() {
        return R.layout.layout_alert;
    }

    public static class Builder {
        private String content;
        private String leftText = "取消";
        private String rightText = "确定";
        private boolean cancelable = true;
        private boolean isShowLeft = true;
        private final Context context;

        private OnAlertClickListener alertClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public AlertInfoDialog.Builder setContent(@StringRes int stringRes) {
            this.content = context.getString(stringRes);
            return this;
        }

        public AlertInfoDialog.Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public AlertInfoDialog.Builder setLeftText(@StringRes int stringRes) {
            this.leftText = context.getString(stringRes);
            return this;
        }

        public AlertInfoDialog.Builder setLeftText(String leftText) {
            this.leftText = leftText;
            return this;
        }

        public AlertInfoDialog.Builder setRightText(@StringRes int stringRes) {
            this.rightText = context.getString(stringRes);
            return this;
        }

        public AlertInfoDialog.Builder setRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        public AlertInfoDialog.Builder setAlertClickListener(OnAlertClickListener alertClickListener) {
            this.alertClickListener = alertClickListener;
            return this;
        }

        public AlertInfoDialog.Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public AlertInfoDialog.Builder setShowLeft(boolean showLeft) {
            this.isShowLeft = showLeft;
            return this;
        }


        /**
         * Order: construct the dialog, show it, then apply the listener, texts and flags. The
         * single cancelable flag drives both back-key cancelling and touch-outside cancelling. The
         * shown dialog is returned so the caller can dismiss it later.
         */
        public AlertInfoDialog show() {
            AlertInfoDialog alertInfoDialog = new AlertInfoDialog(context);

            alertInfoDialog.show();
            alertInfoDialog.setAlertClickListener(alertClickListener);
            alertInfoDialog.setContent(content);
            alertInfoDialog.setLeftText(leftText);
            alertInfoDialog.setRightText(rightText);
            alertInfoDialog.setCancelable(cancelable);
            alertInfoDialog.setShowLeft(isShowLeft);
            alertInfoDialog.setCanceledOnTouchOutside(cancelable);
            return alertInfoDialog;
        }
    }
}

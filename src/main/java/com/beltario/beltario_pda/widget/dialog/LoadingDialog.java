/*
 * Builds a fixed loading panel in code: a rounded dark background holding a spinner above a white
 * message line. The constructor is private, so Builder.create is the way to get one. create
 * applies the single cancelable flag to both back-press and outside-touch cancelling.
 */
package com.beltario.beltario_pda.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.beltario.beltario_pda.R;

/**
 * Spinner with a "加载中..." line, shown while a request runs. Built through Builder; a
 * cancelable one closes on back or an outside tap and then reports through its cancel listener.
 */
public class LoadingDialog extends Dialog {

    /**
     * Only Builder calls this, so every instance has had its cancel flags set by create.
     */
    private LoadingDialog(Context context) {
        // Window look comes from the app's dialog style resource.
        super(context, R.style.MyDialogStyle);
        int padding = dp(context, 20);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);
        // The background is made in code, with 8dp corners.
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(dp(context, 8));
        content.setBackground(background);

        // A ProgressBar made this way shows the default spinning indicator.
        content.addView(new ProgressBar(context));
        TextView message = new TextView(context);
        message.setText("加载中...");
        message.setTextColor(Color.WHITE);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        message.setPadding(0, dp(context, 10), 0, 0);
        content.addView(message);
        setContentView(content);
    }

    /**
     * The int cast rounds down, so 20dp at density 1.5 gives 30px.
     */
    private static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static class Builder {
        private final Context context;
        /**
         * Defaults to true unless the caller turns it off.
         */
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public LoadingDialog create() {
            LoadingDialog dialog = new LoadingDialog(context);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            return dialog;
        }
    }
}

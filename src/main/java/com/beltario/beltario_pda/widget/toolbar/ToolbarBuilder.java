/*
 * Collects a screen's title-bar settings through chained setters, each of which stores one value
 * and returns this, and then applies them all in bind(). bind() finds each view by id inside the
 * given Toolbar and skips any id the layout lacks. The left area and both right views send their
 * clicks to the one TitleOnclickListener, and the operator view starts OperateUserActivity.
 * Setters called after bind() change nothing on screen, except the listener and operator activity,
 * which the click handlers read only when a view is tapped.
 */
package com.beltario.beltario_pda.widget.toolbar;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.bean.BindUserEnum;
import com.beltario.beltario_pda.ui.activity.main.OperateUserActivity;

import java.lang.ref.WeakReference;

/**
 * Fills the title bar of a screen. The views are looked up inside the given Toolbar by id:
 * id_rl_left (holding id_left_image and id_left_close_image), id_tv_title, id_tv_right,
 * id_img_right and id_tv_operator. Nothing is shown until bind() runs.
 */
public class ToolbarBuilder {

    private final Toolbar toolbar;
    /**
     * Held weakly, so bind() does nothing once the screen's context has been collected.
     */
    private final WeakReference<? extends Context> contextReference;
    /**
     * Starts as "", so a bar built without setTitle shows an empty title rather than the layout's
     * text.
     */
    private String title = "";
    private boolean isClose;
    /**
     * A colour resource id. 0 means unset, and bind() then leaves both the bar and the status bar
     * with their existing colours.
     */
    private int statusBarColor;
    private String rightText;
    private boolean isShowRightText;
    /**
     * 0 keeps the text colour from the layout.
     */
    private int rightTextColor;
    /**
     * 0 keeps whatever image the layout gives id_img_right.
     */
    private int rightImg;
    private boolean isShowRightImg;
    /**
     * Non-null both shows the operator view and is the activity that OperateUserActivity is
     * started from.
     */
    private Activity operatorActivity;
    private TitleOnclickListener listener;

    private ToolbarBuilder(Toolbar toolbar, WeakReference<? extends Context> contextReference) {
        this.toolbar = toolbar;
        this.contextReference = contextReference;
    }

    public static ToolbarBuilder builder(Toolbar toolbar, WeakReference<? extends Context> contextReference) {
        return new ToolbarBuilder(toolbar, contextReference);
    }

    public ToolbarBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * false shows the back arrow on the left, true the close mark instead.
     */
    public ToolbarBuilder setLeft(boolean isClose) {
        this.isClose = isClose;
        return this;
    }

    /**
     * Colour of the bar and of the status bar above it.
     */
    public ToolbarBuilder setStatuBar(@ColorRes int colorRes) {
        this.statusBarColor = colorRes;
        return this;
    }

    public ToolbarBuilder setRightText(String text, boolean isShow, @ColorRes int colorRes) {
        this.rightText = text;
        this.isShowRightText = isShow;
        this.rightTextColor = colorRes;
        return this;
    }

    public ToolbarBuilder setRightImg(@DrawableRes int drawableRes, boolean isShow) {
        this.rightImg = drawableRes;
        this.isShowRightImg = isShow;
        return this;
    }

    /**
     * Shows the operator button, which opens the binding of this task's operators for editing.
     */
    public ToolbarBuilder setOperator(Activity activity) {
        this.operatorActivity = activity;
        return this;
    }

    public ToolbarBuilder setListener(TitleOnclickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Apply the settings once all setters have run. Calling it again sets the same views and
     * replaces their click handlers.
     */
    public void bind() {
        Context context = contextReference.get();
        // The screen may already be gone; then there is nothing to fill.
        if (context == null || toolbar == null) {
            return;
        }
        // Clears the Toolbar's built-in title so that the only title text on the bar is the one in
        // id_tv_title.
        toolbar.setTitle("");
        if (statusBarColor != 0) {
            // Resolves the resource id to a colour value once and uses it for both the bar and the
            // window's status bar.
            int color = ContextCompat.getColor(context, statusBarColor);
            toolbar.setBackgroundColor(color);
            // Only an Activity has a window to colour, so with any other Context only the bar
            // itself changes.
            if (context instanceof Activity) {
                ((Activity) context).getWindow().setStatusBarColor(color);
            }
        }

        TextView tvTitle = toolbar.findViewById(R.id.id_tv_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }

        ImageView leftImage = toolbar.findViewById(R.id.id_left_image);
        ImageView leftCloseImage = toolbar.findViewById(R.id.id_left_close_image);
        if (leftImage != null) {
            // Exactly one of the two left images is visible. For example, setLeft(true) hides the
            // back arrow and shows the close mark.
            leftImage.setVisibility(isClose ? View.GONE : View.VISIBLE);
        }
        if (leftCloseImage != null) {
            leftCloseImage.setVisibility(isClose ? View.VISIBLE : View.GONE);
        }
        View rlLeft = toolbar.findViewById(R.id.id_rl_left);
        if (rlLeft != null) {
            // The listener is read at tap time, so one set after bind() still receives clicks;
            // with no listener the tap does nothing.
            rlLeft.setOnClickListener(v -> {
                if (listener != null) {
                    listener.leftClick();
                }
            });
        }

        TextView tvRight = toolbar.findViewById(R.id.id_tv_right);
        if (tvRight != null) {
            // rightText is still null here if setRightText was never called.
            tvRight.setText(rightText);
            if (rightTextColor != 0) {
                tvRight.setTextColor(ContextCompat.getColor(context, rightTextColor));
            }
            // Visibility depends only on the isShow flag, so text can be set but stay hidden.
            tvRight.setVisibility(isShowRightText ? View.VISIBLE : View.GONE);
            tvRight.setOnClickListener(v -> {
                if (listener != null) {
                    listener.rightClick();
                }
            });
        }

        ImageView imgRight = toolbar.findViewById(R.id.id_img_right);
        if (imgRight != null) {
            if (rightImg != 0) {
                imgRight.setImageResource(rightImg);
            }
            imgRight.setVisibility(isShowRightImg ? View.VISIBLE : View.GONE);
            // The same rightClick as the right text, so the listener cannot tell which of the two
            // right views was tapped.
            imgRight.setOnClickListener(v -> {
                if (listener != null) {
                    listener.rightClick();
                }
            });
        }

        TextView tvOperator = toolbar.findViewById(R.id.id_tv_operator);
        if (tvOperator != null) {
            tvOperator.setText("工号");
            // Shown only when setOperator received an activity; the label is the fixed "工号".
            tvOperator.setVisibility(operatorActivity != null ? View.VISIBLE : View.GONE);
            tvOperator.setOnClickListener(v -> {
                if (operatorActivity != null) {
                    // Starts the edit mode from the activity given to setOperator, not from the
                    // builder's context.
                    OperateUserActivity.start(operatorActivity, BindUserEnum.EDIT);
                }
            });
        }
    }
}

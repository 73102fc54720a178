package com.beltario.beltario_pda.widget.expand;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container that folds its content away and opens it again, growing or shrinking its height.
 * It starts expanded. Listeners get the open fraction (0 closed, 1 open) and one of the states
 * below on every step.
 */
public class ExpandLayout extends FrameLayout {

    public static final int COLLAPSED = 0;
    public static final int COLLAPSING = 1;
    public static final int EXPANDING = 2;
    public static final int EXPANDED = 3;

    private static final long DURATION = 300;

    private float expansion = 1f;
    private int state = EXPANDED;
    private ValueAnimator animator;
    private OnExpansionUpdateListener listener;

    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, int state);
    }

    public ExpandLayout(Context context) {
        super(context);
    }

    public ExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The content keeps its full size; only this container's height follows the fraction.
        int height = Math.round(getMeasuredHeight() * expansion);
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    /**
     * Animated.
     */
    public void setExpanded(boolean expand) {
        setExpanded(expand, true);
    }

    public void setExpanded(boolean expand, boolean animate) {
        // Asking for the state it is already in or heading to changes nothing.
        if (expand == (state == EXPANDED || state == EXPANDING)) {
            return;
        }
        float target = expand ? 1f : 0f;
        if (animator != null) {
            animator.cancel();
        }
        if (animate) {
            animator = ValueAnimator.ofFloat(expansion, target);
            animator.setInterpolator(new EaseInOutInterpolator());
            animator.setDuration(DURATION);
            animator.addUpdateListener(animation ->
                    setExpansion((float) animation.getAnimatedValue(), expand ? EXPANDING : COLLAPSING));
            animator.addListener(new AnimatorListenerAdapter() {
                private boolean canceled;

                @Override
                public void onAnimationCancel(Animator animation) {
                    canceled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // A canceled run is replaced by the one that canceled it.
                    if (!canceled) {
                        setExpansion(target, expand ? EXPANDED : COLLAPSED);
                    }
                }
            });
            state = expand ? EXPANDING : COLLAPSING;
            animator.start();
        } else {
            setExpansion(target, expand ? EXPANDED : COLLAPSED);
        }
    }

    /**
     * Animated.
     */
    public void toggle() {
        toggle(true);
    }

    public void toggle(boolean animate) {
        setExpanded(!(state == EXPANDED || state == EXPANDING), animate);
    }

    public void collapse(boolean animate) {
        setExpanded(false, animate);
    }

    private void setExpansion(float fraction, int newState) {
        expansion = fraction;
        state = newState;
        setVisibility(newState == COLLAPSED ? GONE : VISIBLE);
        if (listener != null) {
            listener.onExpansionUpdate(fraction, newState);
        }
        requestLayout();
    }

    /**
     * Slow at both ends, fast in the middle: a smooth step sampled into the lookup table.
     */
    private static class EaseInOutInterpolator extends LookupTableInterpolator {

        EaseInOutInterpolator() {
            super(table(33));
        }

        private static float[] table(int size) {
            float[] values = new float[size];
            for (int i = 0; i < size; i++) {
                float t = i / (float) (size - 1);
                values[i] = t * t * (3 - 2 * t);
            }
            return values;
        }
    }
}

/*
 * Draws its check box from one float, fraction, which onDraw reads to size the red fill and fade
 * in the tick. Every path to a new state (a tap, toggle, the Checkable setChecked, or setChecked
 * with animate) ends in setChecked(checked, animate), which stores the new state at once. It then
 * either snaps fraction to 0 or 1, or runs a ValueAnimator that moves fraction there and redraws
 * on each step. The listener is called from that same method, so it hears of the change before any
 * animation ends.
 */
package com.beltario.beltario_pda.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Checkable;

/**
 * Round check box: a grey ring when unchecked, a filled circle with a white tick when checked.
 * A tap toggles it; setChecked(checked, true) animates the change.
 */
public class SmoothCheckBox extends View implements Checkable {

    private static final int COLOR_CHECKED = Color.parseColor("#FB4846");
    private static final int COLOR_UNCHECKED = Color.parseColor("#DFDFDF");
    private static final long ANIM_DURATION = 200;

    /**
     * Shared by every drawing step and restyled before each use, so each step must set the style,
     * width and colour it needs itself.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Rebuilt on every draw, so the tick follows the current size.
     */
    private final Path tickPath = new Path();
    private boolean checked;
    /**
     * 0 draws the unchecked ring, 1 the full checked state; the animation runs between them.
     */
    private float fraction;
    /**
     * Kept so that the next setChecked can cancel a run that is still going.
     */
    private ValueAnimator animator;
    private OnCheckedChangeListener listener;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked);
    }

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        // A tap animates the change, while the plain Checkable setChecked does not.
        setOnClickListener(v -> setChecked(!checked, true));
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        setChecked(checked, false);
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    /**
     * The listener is told only when the state really changes.
     */
    public void setChecked(boolean checked, boolean animate) {
        // Canceled first so the old update listener stops writing fraction. A new run then starts
        // from wherever fraction stopped, so unchecking at 0.4 animates from 0.4 down to 0.
        if (animator != null) {
            animator.cancel();
        }
        boolean changed = this.checked != checked;
        this.checked = checked;
        float target = checked ? 1f : 0f;
        // With no change, fraction snaps to its target. A repeated call in the middle of a run
        // therefore cancels it and jumps straight to the end state.
        if (animate && changed) {
            animator = ValueAnimator.ofFloat(fraction, target);
            animator.setDuration(ANIM_DURATION);
            animator.addUpdateListener(animation -> {
                fraction = (float) animation.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            fraction = target;
            invalidate();
        }
        // Called at once with the new state, while any animation is still running.
        if (changed && listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred size is 22dp. resolveSize keeps an exact size from the parent and caps it
        // at an AT_MOST limit.
        int size = (int) dp(22);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Inset by 1dp inside the smaller half-side. On a 22dp square, cx is 11dp and the radius
        // is 10dp.
        float radius = Math.min(cx, cy) - dp(1);
        float stroke = dp(1.5f);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(COLOR_UNCHECKED);
        // Drawn at radius minus half the stroke, so the stroke's outer edge sits on the radius.
        // The ring is drawn in every state, beneath the fill.
        canvas.drawCircle(cx, cy, radius - stroke / 2, paint);

        // At 0 neither the fill nor the tick is drawn.
        if (fraction > 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(COLOR_CHECKED);
            // The fill grows with fraction, so at 0.5 it reaches half the radius.
            canvas.drawCircle(cx, cy, radius * fraction, paint);

            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(dp(2));
            paint.setColor(Color.WHITE);
            // The tick fades in with fraction, so 0.5 gives alpha 127. The alpha is set after
            // setColor because setColor replaces it.
            paint.setAlpha((int) (255 * fraction));
            tickPath.reset();
            // Every tick point is a multiple of the radius, so the tick scales with the view.
            tickPath.moveTo(cx - radius * 0.45f, cy);
            tickPath.lineTo(cx - radius * 0.1f, cy + radius * 0.35f);
            tickPath.lineTo(cx + radius * 0.5f, cy - radius * 0.3f);
            canvas.drawPath(tickPath, paint);
            paint.setAlpha(255);
        }
    }

    private float dp(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}

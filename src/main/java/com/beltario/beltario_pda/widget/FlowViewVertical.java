package com.beltario.beltario_pda.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Vertical flow of steps: a dot per step on a line down the left, the step's text beside it.
 * Steps up to the current one are drawn in the highlight colour, later ones in grey.
 */
public class FlowViewVertical extends LinearLayout {

    private static final int COLOR_DONE = Color.parseColor("#FB4846");
    private static final int COLOR_TODO = Color.parseColor("#CCCCCC");
    private static final int COLOR_TEXT = Color.parseColor("#333333");
    private static final int COLOR_TIME = Color.parseColor("#999999");

    public FlowViewVertical(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public FlowViewVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public FlowViewVertical(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /**
     * Shows totalCount steps with progress as the current one (0 is the first). titles gives each
     * step's text and times an optional second line per step; either may be shorter than
     * totalCount or null, and a missing entry shows nothing.
     */
    public void setProgress(int progress, int totalCount, String[] titles, String[] times) {
        removeAllViews();
        for (int i = 0; i < totalCount; i++) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);

            StepMark mark = new StepMark(getContext(), i <= progress, i > 0, i < totalCount - 1,
                    i < progress);
            row.addView(mark, new LayoutParams(dp(24), LayoutParams.MATCH_PARENT));

            LinearLayout texts = new LinearLayout(getContext());
            texts.setOrientation(VERTICAL);
            texts.setPadding(dp(8), dp(8), 0, dp(8));
            TextView title = new TextView(getContext());
            title.setTextColor(i <= progress ? COLOR_DONE : COLOR_TEXT);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            title.setText(titles != null && i < titles.length ? titles[i] : "");
            texts.addView(title);
            if (times != null && i < times.length && times[i] != null) {
                TextView time = new TextView(getContext());
                time.setTextColor(COLOR_TIME);
                time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                time.setText(times[i]);
                texts.addView(time);
            }
            row.addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            row.setGravity(Gravity.CENTER_VERTICAL);
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * The dot of one step, with the line halves that join it to the steps above and below.
     */
    private static class StepMark extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final boolean reached;
        private final boolean lineAbove;
        private final boolean lineBelow;
        private final boolean belowReached;

        StepMark(Context context, boolean reached, boolean lineAbove, boolean lineBelow, boolean belowReached) {
            super(context);
            this.reached = reached;
            this.lineAbove = lineAbove;
            this.lineBelow = lineBelow;
            this.belowReached = belowReached;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            float radius = getWidth() / 4f;
            paint.setStrokeWidth(getWidth() / 12f);
            if (lineAbove) {
                paint.setColor(reached ? COLOR_DONE : COLOR_TODO);
                canvas.drawLine(cx, 0, cx, cy, paint);
            }
            if (lineBelow) {
                paint.setColor(belowReached ? COLOR_DONE : COLOR_TODO);
                canvas.drawLine(cx, cy, cx, getHeight(), paint);
            }
            paint.setColor(reached ? COLOR_DONE : COLOR_TODO);
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }
}

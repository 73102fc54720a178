/*
 * Draws green L-shaped corner marks over the image the view normally shows, framing it like a scan
 * window. In onDraw the regular image is drawn first, then eight lines, two per corner, each 18dp
 * long with a 5dp stroke, along the view's edges. Dp values are turned into pixels with the
 * display density.
 */
package com.beltario.beltario_pda.widget.scan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

/**
 * 自定义ImageView，在四角绘制扫描框角标
 */
public class MyImageView extends ImageView {

	private Context context;

	public MyImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}


	public MyImageView(Context context) {
		super(context);
		this.context = context;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		int width = this.getWidth();

		int height = this.getHeight();

		Paint paint = new Paint();

		paint.setColor(Color.rgb(9,187,7));

		paint.setAntiAlias(true);

		// The stroke is centred on each line, so along the edges half of the 5dp width falls
		// outside the canvas, leaving about 2.5dp visible.
		paint.setStrokeWidth(dpToPx(5));

		// 绘制左上角
		canvas.drawLine(0, 0, 0, dpToPx(18), paint);

		canvas.drawLine(0, 0, dpToPx(18), 0, paint);

		// 绘制左下角
		canvas.drawLine(0, height - dpToPx(18), 0, height, paint);

		canvas.drawLine(0, height, dpToPx(18), height, paint);

		// 绘制右上角
		canvas.drawLine(width - dpToPx(18), 0, width, 0, paint);

		canvas.drawLine(width, 0, width, dpToPx(18), paint);

		// 绘制右下角
		canvas.drawLine(width, height - dpToPx(18), width, height, paint);

		canvas.drawLine(width - dpToPx(18), height, width, height, paint);

	}

	/**
	 * dp转px
	 */
	public  int dp2px(float dp) {

		// Multiplies dp by the screen density and truncates: 18dp at density 3.0 gives 54px, and
		// 5dp at 1.5 gives 7.5, cut to 7.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());

	}

	/**
	 * dp转px
	 * @param dp
	 * @return int
	 */
	public int dpToPx(float dp) {

		return dp2px(dp);

	}

	@Override

	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

}

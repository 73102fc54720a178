/*
 * Maps input in [0,1] by linear interpolation between evenly spaced sample values, returning
 * exactly 0 and 1 at or beyond the ends.
 */
package com.beltario.beltario_pda.widget.expand;

import android.view.animation.Interpolator;

abstract class LookupTableInterpolator implements Interpolator {

    private final float mStepSize;
    private final float[] mValues;

    public LookupTableInterpolator(final float[] values) {
        mValues = values;
        // Needs at least two values; with five, the step is 0.25.
        mStepSize = 1f / (mValues.length - 1);
    }

    @Override
    public float getInterpolation(final float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0f) {
            return 0f;
        }
        // For five values and input 0.6: position 2, quantized 0.5, weight 0.4, so the result lies
        // 40% of the way from values[2] to values[3].
        final int position = Math.min((int) (input * (mValues.length - 1)), mValues.length - 2);
        final float quantized = position * mStepSize;
        final float diff = input - quantized;
        final float weight = diff / mStepSize;
        return mValues[position] + weight * (mValues[position + 1] - mValues[position]);
    }
}

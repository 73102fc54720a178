// Stands in for Android-PickerView's OnOptionsSelectListener: receives the row of each column confirmed
// in an OptionsPickerView (0 for a column that is not shown).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}

// Stands in for Android-PickerView's OptionsPickerView: a dialog with a wheel (Android NumberPicker) over
// a list and a second wheel over the list under the chosen row; confirm gives both rows to the listener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Only two columns exist here, so the listener's third row is always 0; Android-PickerView's
 * OptionsPickerView also takes a third list.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private List<List<T>> options2Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel(0, 0);
        wheel2 = addWheel(0, 0);
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> showSecond(options.restoreItem ? 0 : wheel2.getValue()));
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options2Items = options2Items;
        setItems(wheel1, options1Items);
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        showSecond(0);
    }

    private void showSecond(int row) {
        int first = wheel1.getValue();
        setItems(wheel2, options2Items != null && first < options2Items.size() ? options2Items.get(first) : null);
        wheel2.setValue(Math.min(row, wheel2.getMaxValue()));
    }

    private static void setItems(NumberPicker wheel, List<?> items) {
        int count = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(count, 1)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(0);
    }

    @Override
    protected void returnData(View v) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(wheel1.getValue(),
                    wheel2.getVisibility() == View.VISIBLE ? wheel2.getValue() : 0, 0, v);
        }
    }
}

// Stands in for the maker's plate keyboard (com.cloud.keyboard): the row of plate fields, one
// character each, 7 for an ordinary plate and 8 for a new-energy one. Tapping a field selects it.
package com.cloud.keyboard.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class InputView extends LinearLayout {

    public static final int ORDINARY_LENGTH = 7;
    public static final int NEW_ENERGY_LENGTH = 8;

    public interface OnFieldSelectedListener {
        void onFieldSelected(int index);
    }

    private final List<TextView> fields = new ArrayList<>();
    private int fieldCount = ORDINARY_LENGTH;
    private int selectedIndex = -1;
    private OnFieldSelectedListener onFieldSelectedListener;
    private Runnable onNumberChangedListener;

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < NEW_ENERGY_LENGTH; i++) {
            final int index = i;
            TextView field = new TextView(context);
            field.setGravity(Gravity.CENTER);
            field.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            field.setTextColor(Color.BLACK);
            field.setMinHeight((int) (40 * getResources().getDisplayMetrics().density));
            field.setOnClickListener(v -> selectField(index));
            fields.add(field);
            addView(field, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        setFieldCount(ORDINARY_LENGTH);
    }

    public void setOnFieldSelectedListener(OnFieldSelectedListener listener) {
        this.onFieldSelectedListener = listener;
    }

    public void setOnNumberChangedListener(Runnable listener) {
        this.onNumberChangedListener = listener;
    }

    public int getFieldCount() {
        return fieldCount;
    }

    /** Shows 7 or 8 fields; the eighth keeps its character while hidden but is not part of the number. */
    public void setFieldCount(int count) {
        fieldCount = count;
        fields.get(NEW_ENERGY_LENGTH - 1).setVisibility(count == NEW_ENERGY_LENGTH ? VISIBLE : GONE);
        if (selectedIndex >= count) {
            selectedIndex = count - 1;
        }
        paintFields();
        numberChanged();
    }

    public String getFieldText(int index) {
        return fields.get(index).getText().toString();
    }

    public void setFieldText(int index, String text) {
        fields.get(index).setText(text);
        numberChanged();
    }

    public String getNumber() {
        StringBuilder number = new StringBuilder();
        for (int i = 0; i < fieldCount; i++) {
            number.append(getFieldText(i));
        }
        return number.toString();
    }

    public boolean isCompleted() {
        for (int i = 0; i < fieldCount; i++) {
            if (getFieldText(i).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /** Fills the fields with a plate; eight characters make it a new-energy plate. */
    public void updateNumber(String number) {
        int count = number.length() >= NEW_ENERGY_LENGTH ? NEW_ENERGY_LENGTH : ORDINARY_LENGTH;
        for (int i = 0; i < NEW_ENERGY_LENGTH; i++) {
            fields.get(i).setText(i < number.length() && i < count ? String.valueOf(number.charAt(i)) : "");
        }
        setFieldCount(count);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void selectField(int index) {
        selectedIndex = index;
        paintFields();
        if (onFieldSelectedListener != null) {
            onFieldSelectedListener.onFieldSelected(index);
        }
    }

    /** Selects the first empty field, or the last one when all are filled. */
    public void performLastPendingFieldView() {
        int index = fieldCount - 1;
        for (int i = 0; i < fieldCount; i++) {
            if (getFieldText(i).isEmpty()) {
                index = i;
                break;
            }
        }
        selectField(index);
    }

    /** Selects the selected field again, so its keys show. */
    public void rePerformCurrentFieldView() {
        selectField(selectedIndex < 0 ? 0 : selectedIndex);
    }

    private void paintFields() {
        for (int i = 0; i < fields.size(); i++) {
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setStroke(i == selectedIndex ? 4 : 2, i == selectedIndex ? 0xFF1E88E5 : Color.GRAY);
            fields.get(i).setBackground(border);
        }
    }

    private void numberChanged() {
        if (onNumberChangedListener != null) {
            onNumberChangedListener.run();
        }
    }
}

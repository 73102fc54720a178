// Stands in for the maker's plate keyboard (com.cloud.keyboard): told of each change of the plate being
// typed, and when it is completed.
package com.cloud.keyboard;

public interface OnInputChangedListener {

    /** number is the plate so far; isCompletion is true when every field holds a character. */
    void onChanged(String number, boolean isCompletion);

    /** isAutoCompleted is true when typing the last field completed it, false when OK was pressed. */
    void onCompleted(String number, boolean isAutoCompleted);
}

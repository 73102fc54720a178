// Stands in for the maker's plate keyboard (com.cloud.keyboard): which keys the keyboard offers for
// each field of a plate - the province characters first, letters for the second field, letters and
// digits after - with delete and OK.
package com.cloud.keyboard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class KeyboardEngine {

    public static final String KEY_DELETE = "删除";
    public static final String KEY_OK = "确定";

    private static final List<String> PROVINCES = Arrays.asList(
            "京", "津", "沪", "渝", "冀", "豫", "云", "辽", "黑", "湘", "皖", "鲁", "新", "苏", "浙", "赣",
            "鄂", "桂", "甘", "晋", "蒙", "陕", "吉", "闽", "贵", "粤", "青", "藏", "川", "宁", "琼");
    private static final String DIGITS = "0123456789";
    private static final String LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ";

    private boolean hideOKKey;

    public void setHideOKKey(boolean hideOKKey) {
        this.hideOKKey = hideOKKey;
    }

    List<String> keys(int fieldIndex) {
        List<String> keys = new ArrayList<>();
        if (fieldIndex == 0) {
            keys.addAll(PROVINCES);
        } else {
            String chars = fieldIndex == 1 ? LETTERS : DIGITS + LETTERS;
            for (char c : chars.toCharArray()) {
                keys.add(String.valueOf(c));
            }
        }
        keys.add(KEY_DELETE);
        if (!hideOKKey) {
            keys.add(KEY_OK);
        }
        return keys;
    }
}

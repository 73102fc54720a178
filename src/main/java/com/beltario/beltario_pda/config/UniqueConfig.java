package com.beltario.beltario_pda.config;

import android.text.TextUtils;

import com.beltario.beltario_pda.application.BeltaRioApplication;

import java.util.regex.Pattern;

/**
 * Unique-code rules. BaseInfoActivity and MembersListActivity store the member that scans unique
 * codes under "UNIQUECODE_MEMBER_ID" and its code type ("9802" or "9803") under
 * "UNIQUECODE_MEMBER_TYPE".
 */
public class UniqueConfig {

    /**
     * True when the given member is the one stored as scanning unique codes.
     */
    public static boolean isUniqueCode(String memberId) {
        String uniqueMemberId = BeltaRioApplication.component().sp().getString("UNIQUECODE_MEMBER_ID", "");
        return !TextUtils.isEmpty(memberId) && memberId.equals(uniqueMemberId);
    }

    /**
     * Bar code of a unique code, by the stored type, with the rules of BaseActivity.subUniqueCode:
     * for "9802" the first 16 chars of a code starting with a letter or "92" (at least 21 long),
     * else the first 15 (at least 20 long); for "9803" all but the last 6. A code that fits no
     * rule is returned as is.
     */
    public static String subUniqueCode(String uniqueCode) {
        int length = uniqueCode.length();
        switch (BeltaRioApplication.component().sp().getString("UNIQUECODE_MEMBER_TYPE", "")) {
            case "9802":
                boolean isEn = length > 0 && Pattern.matches("[a-zA-Z]", uniqueCode.substring(0, 1));
                boolean is92 = uniqueCode.startsWith("92");
                if (isEn || is92 ? length >= 21 : length >= 20) {
                    return uniqueCode.substring(0, isEn || is92 ? 16 : 15);
                }
                return uniqueCode;
            case "9803":
                return length > 6 ? uniqueCode.substring(0, length - 6) : uniqueCode;
            default:
                return uniqueCode;
        }
    }
}

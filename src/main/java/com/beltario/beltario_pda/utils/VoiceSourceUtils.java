/*
 * Turns a number into the sequence of raw sound resources that speak it Chinese-style, so callers
 * can play the clips in order. Digits index numVoice, and the number_10 and number_100 clips are
 * inserted between them for tens and hundreds.
 */
package com.beltario.beltario_pda.utils;

import com.beltario.beltario_pda.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 声音工具类
 */
public class VoiceSourceUtils {

    private static int[] numVoice = {R.raw.number_0, R.raw.number_1,
            R.raw.number_2, R.raw.number_3, R.raw.number_4, R.raw.number_5,
            R.raw.number_6, R.raw.number_7, R.raw.number_8, R.raw.number_9};

    /**
     * 将数字转换为播报用的声音资源序列<br>
     * 超出 0~999 范围的数字只播放提示音<br>
     */
    public static Integer[] formatNumVoice(int number) {
        if (number > 999 || number < 0) {
            Integer[] integers1 = new Integer[1];
            integers1[0] = R.raw.beepnew;
            return integers1;
        }
        if (number < 10) {
            Integer[] integers = new Integer[1];
            integers[0] = numVoice[number];
            return integers;
        }
        char[] array = String.valueOf(number).toCharArray();
        List<Integer> list = new ArrayList<>();
        // Two digits: a leading 1 is not spoken, so 15 plays ten, five, and 20 plays two, ten with
        // no trailing zero.
        if (array.length == 2) {
            if (NumberUtils.getInteger(array[0]) > 1) {
                list.add(numVoice[NumberUtils.getInteger(array[0])]);
            }
            list.add(R.raw.number_10);
            if (NumberUtils.getInteger(array[1]) != 0) {
                list.add(numVoice[NumberUtils.getInteger(array[1])]);
            }
        } else if (array.length == 3) {
            // Three digits always speak the middle digit, zero included, and add ten only when it
            // is non-zero: 305 plays three, hundred, zero, five; 350 plays three, hundred, five,
            // ten.
            list.add(numVoice[NumberUtils.getInteger(array[0])]);
            list.add(R.raw.number_100);
            list.add(numVoice[NumberUtils.getInteger(array[1])]);
            if (NumberUtils.getInteger(array[1]) != 0) {
                list.add(R.raw.number_10);
            }
            if (NumberUtils.getInteger(array[2]) != 0) {
                list.add(numVoice[NumberUtils.getInteger(array[2])]);
            }
        }
        return list.toArray(new Integer[list.size()]);
    }

}

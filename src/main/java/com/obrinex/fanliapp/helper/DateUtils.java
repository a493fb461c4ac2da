/*
 * Holds six-field date constants labelled by unitNames (year, month, day, hour, minute, second)
 * and a helper that returns the seconds between two instants after cutting both to a format's
 * precision.
 */
package com.obrinex.fanliapp.helper;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    public final static int[] defaultDateTime = {1970, 0, 1, 0, 0, 0};

    public final static int[] fieldIndexes = {0, 1, 2, 3, 4, 5};

    public final static String[] unitNames = {
            "年", "月", "日", "时", "分", "秒"
    };

    public final static int[] minTime = {0, 0, 0};

    public final static int[] maxTime = {23, 59, 59};

    /**
     * Each instant is formatted and parsed back, dropping anything finer than the pattern, and
     * then the two are subtracted. With the default pattern, d1 = 5999 ms and d2 = 1000 ms give
     * 5000 − 1000, so the result is 4. A null format means "yyyy-MM-dd HH:mm:ss", a parse failure
     * returns 0, and d1 before d2 gives a negative value.
     */
    @SuppressLint("SimpleDateFormat")
    public static long dateDiffInSeconds(SimpleDateFormat format, long d1, long d2) {
        if (format == null) format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long diff = 0;
        try {
            // 转为时间毫秒
            Date date = format.parse(format.format(new Date(d1)));
            Date date1 = format.parse(format.format(new Date(d2)));
            diff = (date.getTime() - date1.getTime()) / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return diff;
    }
}

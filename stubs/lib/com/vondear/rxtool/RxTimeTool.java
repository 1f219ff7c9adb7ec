// Stand-in for RxTool's RxTimeTool (not served by any registry): date/string/millisecond conversions, default "yyyy-MM-dd HH:mm:ss".
package com.vondear.rxtool;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class RxTimeTool {
    private static SimpleDateFormat defaultFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    }

    public static long getCurTimeMills() {
        return System.currentTimeMillis();
    }

    public static String getCurTimeString() {
        return date2String(new Date());
    }

    public static String getCurrentDateTime(String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date());
    }

    public static String getYestoryDate(String format) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return new SimpleDateFormat(format, Locale.getDefault()).format(calendar.getTime());
    }

    public static String date2String(Date date) {
        return defaultFormat().format(date);
    }

    /** An unparsable string gives the date of string2Milliseconds's -1. */
    public static Date string2Date(String time) {
        return new Date(string2Milliseconds(time));
    }

    public static long string2Milliseconds(String time) {
        return string2Milliseconds(time, defaultFormat());
    }

    /** Returns -1 when the string does not parse. */
    public static long string2Milliseconds(String time, SimpleDateFormat format) {
        try {
            return format.parse(time).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }
}

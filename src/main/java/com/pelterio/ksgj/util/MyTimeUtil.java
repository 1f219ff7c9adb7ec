/*
 * Date helpers: hour differences, the current Monday-to-Sunday week, and day shifts delegated to
 * MyUtilJava.
 */
package com.pelterio.ksgj.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 */
public class MyTimeUtil {

    /**
     * 两个 yyyy-MM-dd HH:mm:ss 时间相差的小时数
     */
    public static String getTimeDifference(String start, String end) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            long diff = format.parse(end).getTime() - format.parse(start).getTime();
            // The result is signed and has one decimal, e.g. 08:00:00 to 09:30:00 gives "1.5"; an
            // end before the start gives a negative value.
            return String.format(Locale.CHINA, "%.1f", diff / 3600000.0);
        } catch (ParseException e) {
            throw new IllegalArgumentException(start + " / " + end, e);
        }
    }

    //本周一
    public static Date getFirstDayOfWeekNew() {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        // With Monday as the week start, setting DAY_OF_WEEK moves to this week's Monday even when
        // today is Sunday; the time of day is kept.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        return calendar.getTime();
    }

    //本周日
    public static Date getLastDayOfWeekNew() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getFirstDayOfWeekNew());
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        return calendar.getTime();
    }

    public static String getDateYesterdayOrTomorrow(String date, int day) {
        return MyUtilJava.getDateYesterdayOrTomorrow(date, day);
    }
}

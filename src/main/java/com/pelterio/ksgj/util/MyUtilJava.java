/*
 * Date arithmetic on yyyy-MM-dd strings, plus paths, thumbnails, screen positions and map intents.
 * The date methods parse with parseDay, shift a Calendar and format back with formatDay. The path
 * methods build everything under the app's files dir and create the directory of each path they
 * hand out.
 */
package com.pelterio.ksgj.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.pelterio.ksgj.base.MyApp;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期、文件路径等工具
 */
public class MyUtilJava {

    /**
     * 日期加减天数，date 以 yyyy-MM-dd 开头，返回 yyyy-MM-dd
     */
    public static String getDateYesterdayOrTomorrow(String date, int day) {
        // Only the leading yyyy-MM-dd is read, so any time suffix is dropped; day=-1 gives the
        // previous day, crossing month and year ends.
        Calendar calendar = parseDay(date);
        calendar.add(Calendar.DAY_OF_MONTH, day);
        return formatDay(calendar);
    }

    /**
     * date 所在月加减 month 个月后的第一天
     */
    public static String getDateMonthStart(String date, int month) {
        Calendar calendar = parseDay(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Because the day is already set to 1, month=-1 gives the first day of the previous month
        // whatever day date falls on.
        calendar.add(Calendar.MONTH, month);
        return formatDay(calendar);
    }

    /**
     * date 所在月加减 month 个月后的最后一天
     */
    public static String getDateMonthEnd(String date, int month) {
        Calendar calendar = parseDay(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, month);
        // getActualMaximum gives the length of the shifted month, so a leap-year February ends on
        // the 29th.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return formatDay(calendar);
    }

    static Calendar parseDay(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            // parse(String) stops after the date, so trailing text such as a time is ignored. A
            // new formatter is created on each call, so no instance is shared across threads.
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
        } catch (ParseException e) {
            // Unparseable input becomes an unchecked exception that carries the input.
            throw new IllegalArgumentException(date, e);
        }
        return calendar;
    }

    static String formatDay(Calendar calendar) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }

    //下载等文件的根目录
    public static String getBasePath() {
        // Lies in internal app storage, under the files dir.
        return MyApp.getInstance().getFilesDir().getAbsolutePath() + "/ksgj";
    }

    //某个设备的截图、录像目录
    public static String getBasePath(String deviceKey) {
        return getBasePath() + "/media/" + deviceKey;
    }

    public static String getCapturePicPath(String deviceKey) {
        new File(getBasePath(deviceKey)).mkdirs();
        // Named by the current millisecond, so two captures in the same millisecond get the same
        // name.
        return getBasePath(deviceKey) + "/" + System.currentTimeMillis() + ".png";
    }

    public static String getRecordVideoPath(String deviceKey) {
        new File(getBasePath(deviceKey)).mkdirs();
        return getBasePath(deviceKey) + "/" + System.currentTimeMillis() + ".mp4";
    }

    //监控封面，每个设备一张
    public static String getCoverPicPath(String deviceKey) {
        new File(getBasePath() + "/cover").mkdirs();
        // Named by deviceKey alone, so a new cover replaces the old one.
        return getBasePath() + "/cover/" + deviceKey + ".png";
    }

    public static Bitmap getVideoThumb(String filePath) {
        return ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Images.Thumbnails.MINI_KIND);
    }

    public static int[] getViewScreenLocation(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    //用地图应用打开厂区位置
    public static void setUpMapByMine(Activity activity, String name, String lat, String lng) {
        // Uses a geo: URI with lat,lng as the centre and as a query labelled with name;
        // startActivity throws if no app handles it.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + lat + "," + lng + "?q=" + lat + "," + lng + "(" + name + ")")));
    }
}

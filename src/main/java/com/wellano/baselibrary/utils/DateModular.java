/*
 * Date helpers built on Calendar and SimpleDateFormat, working in the device's default time zone
 * and locale. One group formats today or a run of consecutive days starting today. getMonThDay and
 * getWeek are the building blocks for the short month/day-plus-weekday labels. Another group
 * parses strings with a caller-given pattern, either into epoch milliseconds or to compare them
 * with the current time or with each other. Parse failures are printed and replaced by a fallback
 * value rather than thrown.
 */
package com.wellano.baselibrary.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateModular {

    /**
     * Returns daysize labels from getMMDDW, for today and each following day; daysize must be at
     * least 1 because day[0] is filled before the loop.
     */
    public static String[] getDays(int daysize) {

        Calendar current_day = Calendar.getInstance();
        current_day.setTimeInMillis(System.currentTimeMillis());
        String[] day = new String[daysize];
        day[0] = DateModular.getMMDDW(current_day);
        for (int i = 1; i < day.length; i++) {
            // The same Calendar is advanced in place, and adding to DAY_OF_MONTH rolls over the
            // month and year, so the last day of a month plus one gives day 1 of the next month.
            current_day.add(Calendar.DAY_OF_MONTH, 1);
            day[i] = DateModular.getMMDDW(current_day);
        }
        return day;
    }

    /**
     * Same walk as getDays but in zero-padded yyyy-MM-dd form; size 3 gives today, tomorrow and
     * the day after, and size must be at least 1.
     */
    public static String[] getYYYYMMDD(int size) {
        String[] days = new String[size];
        Calendar current_day = Calendar.getInstance();
        current_day.setTimeInMillis(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        days[0] = format.format(current_day.getTime());
        for (int i = 1; i < days.length; i++) {
            current_day.add(Calendar.DAY_OF_MONTH, 1);
            days[i] = format.format(current_day.getTime());
        }
        return days;
    }

    /**
     * date is a day offset from today: 0 is today, -1 is yesterday, 7 is one week ahead. With
     * spliteSymbol "/" the pattern becomes yyyy/MM/dd. The separator is inserted unquoted, so any
     * letters in it are read as pattern fields.
     */
    public static String getCurrentDayYYYYMMDD(int date, String spliteSymbol) {
        Calendar current_day = Calendar.getInstance();
        current_day.setTimeInMillis(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("yyyy" + spliteSymbol + "MM" + spliteSymbol + "dd");
        current_day.add(Calendar.DAY_OF_MONTH, date);
        return format.format(current_day.getTime());
    }

    public static String getCurrenYYYYMMDDHHMMSS() {
        Calendar current_day = Calendar.getInstance();
        current_day.setTimeInMillis(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(current_day.getTime());
    }

    /**
     * Returns epoch milliseconds for sdate read with the given pattern, or 0 when parsing fails.
     */
    public static long getLong(String sdate, String format) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        Date date = null;
        try {
            date = simpleDateFormat.parse(sdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) {
            return 0;
        }
        return date.getTime();// 时间戳
    }

    public static String getMMDDW(Calendar day) {
        return getMonThDay(day, "/") + getWeek(day, "(", ")");
    }

    /**
     * Maps Calendar.DAY_OF_WEEK, where 1 is SUNDAY and 7 is SATURDAY, to a one-character name and
     * wraps it in start and end; any other value leaves an empty name between the two.
     */
    public static String getWeek(Calendar day, String start, String end) {
        int dayOfWeek = day.get(Calendar.DAY_OF_WEEK);
        String strWeek = "";
        switch (dayOfWeek) {
            case 1:
                strWeek = "日";
                break;
            case 2:
                strWeek = "一";
                break;
            case 3:
                strWeek = "二";
                break;
            case 4:
                strWeek = "三";
                break;
            case 5:
                strWeek = "四";
                break;
            case 6:
                strWeek = "五";
                break;
            case 7:
                strWeek = "六";
                break;

            default:
                break;
        }
        return start + strWeek + end;
    }

    /**
     * 获取当前星期
     */
    public static String getWeek(String start, String end) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(System.currentTimeMillis());
        return DateModular.getWeek(day, start, end);
    }

    public static String getMonThDay(Calendar day, String divider) {
        // Calendar.MONTH counts from 0, hence the +1. Neither part is zero-padded, so month index
        // 2 on day 5 with "/" gives "3/5".
        int month = day.get(Calendar.MONTH) + 1;
        int date = day.get(Calendar.DATE);
        //一月 0
        return month + divider + date;
    }

    public static String getMonThDay(String divider) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(System.currentTimeMillis());
        return DateModular.getMonThDay(day, divider);
    }

    /**
     * Compares the current time with date parsed by dateformat. If parsing fails, targetDate keeps
     * the instant from the new Date() taken just before, and the comparison is made against that
     * moment.
     */
    public static Boolean isNowBiggerThanDate(String date, String dateformat) {
        //这里设置格式
        //获取系统时间
        Date currentDate = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(dateformat);
        Date targetDate = currentDate;
        try {
            targetDate = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return System.currentTimeMillis() > targetDate.getTime();
    }

    public static Boolean isNowBiggerThanDate(String date, String dateformat, int days) {
        //这里设置格式
        //获取系统时间
        Date currentDate = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(dateformat);
        Date targetDate = currentDate;
        try {
            targetDate = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long time = System.currentTimeMillis();
        // The 24L makes the product long, so large day counts do not overflow int. With days = 2
        // this adds 172,800,000 ms and asks whether two days from now is past the target; negative
        // days move the reference into the past.
        time += days * 24L * 3600 * 1000;
        return time > targetDate.getTime();
    }

    /**
     * Parses both strings with one pattern and returns true only when src is strictly later than
     * dst. A string that fails to parse is replaced by the time its fallback Date was created.
     */
    public static Boolean isSrcBiggerThanDst(String src, String dst, String dateFormat) {
        //这里设置格式
        //获取系统时间
        Date currentDate = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        Date targetDate = currentDate;
        try {
            targetDate = sdf.parse(dst);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        Date srcDate = new Date();

        try {
            srcDate = sdf.parse(src);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return srcDate.getTime() > targetDate.getTime();
    }


}

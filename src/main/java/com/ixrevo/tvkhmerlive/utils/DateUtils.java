/*
 * Static date and time helpers built on Calendar and SimpleDateFormat, in the device's default
 * time zone unless a GMT offset is passed. They read parts of the current time, do epoch-second
 * arithmetic, convert units to milliseconds, format timestamps with an optional Thai Buddhist year
 * (+543), and parse, compare, shift and format dates and media positions. Most timestamp overloads
 * funnel into getDate(long, Object, String, boolean), and the current-date getters share the
 * private getDate(int). Every call builds its own Calendar or formatter, so no state is kept
 * between calls.
 */
package com.ixrevo.tvkhmerlive.utils;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    /**
     * Month is zero-based and HOUR is the 12-hour field (0–11) with no AM/PM marker, and nothing
     * is padded; 14:05:09 on 3 March gives "3-2-<year>-2-5-9".
     */
    public static String getcurrentTime() {
        Calendar c = Calendar.getInstance();
        int date = c.get(Calendar.DATE);
        int month = c.get(Calendar.MONTH);
        int year = c.get(Calendar.YEAR);
        int hour = c.get(Calendar.HOUR);
        int minute = c.get(Calendar.MINUTE);
        int second = c.get(Calendar.SECOND);
        return String.valueOf(date) + "-" +
                String.valueOf(month) + "-" +
                String.valueOf(year) + "-" +
                String.valueOf(hour) + "-" +
                String.valueOf(minute) + "-" +
                String.valueOf(second);
    }

    public static int getCurrentHours() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * With format_0 the value is padded to two digits by format2LenStr, e.g. 7 gives "07".
     */
    public static String getCurrentHours(boolean format_0) {
        Calendar c = Calendar.getInstance();
        return (format_0) ? format2LenStr(c.get(Calendar.HOUR_OF_DAY)) : String.valueOf(c.get(Calendar.HOUR_OF_DAY));
    }

    public static int getCurrentMinutes() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.MINUTE);
    }

    public static String getCurrentMinutes(boolean format_0) {
        Calendar c = Calendar.getInstance();
        return (format_0) ? format2LenStr(c.get(Calendar.MINUTE)) : String.valueOf(c.get(Calendar.MINUTE));
    }

    public static int getCurrentSecond() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.SECOND);
    }

    public static String getCurrentSecond(boolean format_0) {
        Calendar c = Calendar.getInstance();
        return (format_0) ? format2LenStr(c.get(Calendar.SECOND)) : String.valueOf(c.get(Calendar.SECOND));
    }

    /**
     * Works in epoch seconds, not milliseconds; nextHours(2) is now + 7200. hours * 3600 is int
     * arithmetic before widening.
     */
    public static long nextHours(int hours) {
        return getCurrentTime() + hours * 3600;
    }

    public static long nextMinutes(int minute) {
        return getCurrentTime() + minute * 60;
    }

    public static long nextSecond(int second) {
        return getCurrentTime() + second;
    }

    /**
     * Multiplying by 1000L makes the product long; in the minute and hour variants the first
     * multiplication is still int.
     */
    public static long convertSecondSystem(int second) {
        return second * 1000L;
    }

    public static long convertMinuteSystem(int minute) {
        return minute * 60 * 1000L;
    }

    public static long convertHoursSystem(int hours) {
        return hours * 3600 * 1000L;
    }

    /**
     * Index 0 is January in the default locale; an index outside the array throws.
     */
    public static String getMonth(int month) {
        return new DateFormatSymbols().getMonths()[month];
    }

    public static String getShortMonth(int month) {
        return new DateFormatSymbols().getShortMonths()[month];
    }

    /**
     * Month is zero-based; a birthday later in the year than today's day-of-year has not happened
     * yet, so one is subtracted.
     */
    public static int getAge(int year, int month, int day) {
        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        dob.set(year, month, day);
        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        if (today.get(Calendar.DAY_OF_YEAR) < dob.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        return age;
    }

    public static int getCurrentYear() {
        return getDate(3);
    }

    public static int getCurrentYear(boolean toTh) {
        // Adding 543 gives the Thai Buddhist era year.
        return (toTh) ? getDate(3) + 543 : getDate(3);
    }

    public static int getCurrentMonth() {
        return getDate(2);
    }

    //Zero-based month, optionally zero-padded
    public static String getCurrentMonth(boolean formatFirst_0) {
        return getCurrentMonth(formatFirst_0, false);
    }

    //Format for start 1
    public static String getCurrentMonth(boolean formatFirst_0, boolean Add_1_ToMonth) {
        // With Add_1_ToMonth the zero-based month becomes 1-based, so March gives 3, or "03" when
        // padded.
        if (!Add_1_ToMonth)
            return (formatFirst_0) ? format2LenStr(getDate(2)) : String.valueOf(getDate(2));
        else
            return (formatFirst_0) ? format2LenStr(getDate(2) + 1) : String.valueOf(getDate(2) + 1);
    }

    public static int getCurrentDate() {
        return getDate(1);
    }

    public static String getCurrentDate(boolean formatFirst_0) {
        return (formatFirst_0) ? format2LenStr(getDate(1)) : String.valueOf(getDate(1));
    }

    // 1 = Date. 2 = Month, 3 = Year
    private static int getDate(int i) {
        int re;
        Calendar calendar = Calendar.getInstance();
        switch (i) {
            case 1:
                re = calendar.get(Calendar.DATE);
                break;
            case 2:
                // Any selector other than 1 or 2 returns the year.
                re = calendar.get(Calendar.MONTH);//Jan -> 0
                break;
            default:
                re = calendar.get(Calendar.YEAR);
        }
        return re;
    }

    public static String getStringMonth() {
        Calendar cal = Calendar.getInstance();
        // Full month name, such as "March", in the default locale.
        SimpleDateFormat month_date = new SimpleDateFormat("MMMM");
        return month_date.format(cal.getTime());
    }

    /**
     * Despite its name the timestamp is used as milliseconds since the epoch; without GMT the
     * offset becomes 0.
     */
    public static String getDate(long timestampX1000L, boolean addThai543) {
        return getDate(timestampX1000L, null, null, addThai543);
    }

    public static String getDate(long timestampX1000L, String GMT, boolean addThai543) {
        return getDate(timestampX1000L, GMT, null, addThai543);
    }

    public static long getCurrentTime() {
        return Calendar.getInstance().getTimeInMillis() / 1000;
    }

    @SuppressLint("SimpleDateFormat")
    public static String getDate(long timestampX1000L, Object GMT, String format, boolean addThai543) {
        // A null offset becomes 0, so the zone id is "GMT+0".
        GMT = (GMT == null) ? 0 : GMT;
        SimpleDateFormat dateformat;
        if (format == null)
            dateformat = new SimpleDateFormat("dd/MM/yyyy");
        else {
            // A one-character format acts as a separator, e.g. "-" gives "dd-MM-yyyy".
            if (format.length() == 1)
                dateformat = new SimpleDateFormat("dd" + format + "MM" + format + "yyyy");
            else
                dateformat = new SimpleDateFormat(format);
        }
        // The zone id is "GMT+" followed by the offset, e.g. 7 gives "GMT+7".
        dateformat.setTimeZone(TimeZone.getTimeZone("GMT+" + ValidateUtils.value(GMT)));
        Date dateRedeemDate = new Date(timestampX1000L);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateRedeemDate);
        // The fields are rewritten with the year raised by 543 when requested, so a Gregorian year
        // 2000 prints as 2543.
        calendar.set((addThai543) ? calendar.get(Calendar.YEAR) + 543 : calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                calendar.get(Calendar.SECOND));
        return dateformat.format(calendar.getTime().getTime());
    }

    @SuppressLint("SimpleDateFormat")
    public static String getDate(String mDate, Object GMT, String formatDate, String returnFormat, boolean addThai543) {
        Date date;
        try {
            SimpleDateFormat simpledateformat = new SimpleDateFormat(formatDate);
            date = simpledateformat.parse(mDate);
        } catch (ParseException e) {
            date = null;
            e.printStackTrace();
        }
        // Returns null when mDate cannot be parsed with formatDate.
        return (date != null) ? getDate(date.getTime(), GMT, returnFormat, addThai543) : null;
    }

    public static Date parseToDate(String date, String pattern) throws ParseException {
        SimpleDateFormat dateformat = new SimpleDateFormat(pattern);
        return dateformat.parse(date);
    }

    public static Calendar parseToCalendar(String date, String pattern, String GMT) throws ParseException {
        SimpleDateFormat dateformat = new SimpleDateFormat(pattern);
        // The offset string is appended to "GMT+", so "7" yields "GMT+7".
        dateformat.setTimeZone(TimeZone.getTimeZone("GMT+" + GMT));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateformat.parse(date));
        return calendar;
    }

    public static String getDateLastMonth(String date, String pattern) throws ParseException {
        Calendar c = Calendar.getInstance();
        // Always parses with "yyyy-MM-dd" and returns how many days that month has, e.g. a
        // leap-year February gives "29".
        c.setTime(parseToDate(date, "yyyy-MM-dd"));
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DATE));
        return String.valueOf(c.get(Calendar.DATE));
    }

    /**
     * Hours appear only when non-zero: 3,723,000 ms gives "1:02:03" and 65,000 ms gives "01:05".
     */
    public static String formatTime(int millis) {
        int seconds = millis / 1000;
        int minutes = seconds / 60;
        int hours = minutes / 60;
        return ((hours == 0) ? "" : hours + ":") +
                String.format("%02d:%02d", minutes % 60, seconds % 60);
    }

    public static String getTimesText(int current, int duration) {
        return String.format("(%s/%s)",
                formatTime(current),
                formatTime(duration));
    }

    public static String format2LenStr(int num) {
        // Any value below 10, negatives included, gets a leading "0".
        return (num < 10) ? "0" + num : String.valueOf(num);
    }

    public static String getCurrentTime(String format) {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
        return simpleDateFormat.format(date);
    }

    public static int getWeekOfMonth() {
        Calendar calendar = Calendar.getInstance();
        // WEEK_OF_MONTH starts at 1, so the first week is returned as 0.
        return calendar.get(Calendar.WEEK_OF_MONTH) - 1;
    }

    /**
     * Maps Calendar's Sunday=1…Saturday=7 onto Monday=1…Sunday=7.
     */
    public static int getDayOfWeek() {
        Calendar calendar = Calendar.getInstance();
        int days = calendar.get(Calendar.DAY_OF_WEEK);
        if (days == 1) {
            days = 7;
        } else {
            days = days - 1;
        }
        return days;
    }

    public static int getYear() {
        return GregorianCalendar.getInstance().get(Calendar.YEAR);
    }

    public static int getMonth() {
        return GregorianCalendar.getInstance().get(Calendar.MONTH);
    }

    public static int getDay() {
        return GregorianCalendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * compare date
     *
     * @return int
     */
    @SuppressLint("SimpleDateFormat")
    public static int compareDate(String date1, String date2, String format) {
        // Stays 0 when either string fails to parse, the same result as two equal dates.
        int result = 0;
        DateFormat df = new SimpleDateFormat(format, Locale.getDefault());
        try {
            Date dt1 = df.parse(date1);
            Date dt2 = df.parse(date2);
            if (dt1.getTime() > dt2.getTime()) {
                result = 1;
            } else if (dt1.getTime() < dt2.getTime()) {
                result = -1;
            } else {
                result = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * @param day       the date
     * @param dayAddNum addition quantity
     * @return return result
     */
    @SuppressLint("SimpleDateFormat")
    public static String timeAddSubtract(String day, int dayAddNum) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date newDate;
        String addSubtractTime = null;
        try {
            // Shifts by whole 24-hour blocks; 24L makes the product long and a negative count
            // subtracts days. Returns null on a parse failure.
            newDate = new Date(simpleDateFormat.parse(day).getTime() + dayAddNum * 24L * 60 * 60 * 1000);
            addSubtractTime = simpleDateFormat.format(newDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return addSubtractTime;
    }

    @SuppressLint("SimpleDateFormat")
    public static String millisecond2String(Object millisecond, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
        // DateFormat.format(Object) accepts a Number of milliseconds or a Date and throws
        // IllegalArgumentException for other types.
        return simpleDateFormat.format(millisecond);
    }
}

/*
 * Static helpers that read the device clock and format, parse and compare dates with Calendar and
 * SimpleDateFormat. The private getDate(int) selector backs the current day, month and year
 * getters, and format2LenStr pads their string forms to two digits. Timestamp formatters lead into
 * getDate(long, Object, String, boolean), which applies a GMT offset, an optional one-character
 * separator and an optional Thai year. Two relative-time builders choose a seconds, minutes, hours
 * or days label from app string resources and print a date from four whole days on. No state is
 * shared: each call builds its own Calendar or formatter.
 */
package com.pelleren.libs.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import com.pelleren.libs.v2.R;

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
    public static String getcurrentTime() {
        Calendar c = Calendar.getInstance();

        int date = c.get(Calendar.DATE);
        int month = c.get(Calendar.MONTH);
        int year = c.get(Calendar.YEAR);
        int hour = c.get(Calendar.HOUR);
        int minus = c.get(Calendar.MINUTE);
        int secound = c.get(Calendar.SECOND);

        // Parts are joined with "-" and not padded. The month is Calendar's zero-based value and
        // the hour comes from Calendar.HOUR, so it runs 0–11.
        String formattedDate = String.valueOf(date) + "-" + String.valueOf(month) + "-" + String.valueOf(year)
                + "-" + String.valueOf(hour) + "-" + String.valueOf(minus) + "-" + String.valueOf(secound);
        return formattedDate;
    }

    public static int getCurrentHours() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public static String getCurrentHours(boolean zeroFirst) {
        Calendar c = Calendar.getInstance();
        return zeroFirst ? format2LenStr(c.get(Calendar.HOUR_OF_DAY)) : String.valueOf(c.get(Calendar.HOUR_OF_DAY));
    }

    public static int getCurrentMinutes() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    public static String getCurrentMinutes(boolean zeroFirst) {
        Calendar c = Calendar.getInstance();
        return zeroFirst ? format2LenStr(c.get(Calendar.MINUTE)) : String.valueOf(c.get(Calendar.MINUTE));
    }

    public static int getCurrentSecond() {
        return Calendar.getInstance().get(Calendar.SECOND);
    }

    public static String getCurrentSecond(boolean zeroFirst) {
        Calendar c = Calendar.getInstance();
        return zeroFirst ? format2LenStr(c.get(Calendar.SECOND)) : String.valueOf(c.get(Calendar.SECOND));
    }

    /**
     * The result is in epoch seconds, because getCurrentTime divides milliseconds by 1000. For
     * example, 2 hours adds 7,200.
     */
    public static long nextHours(int hours) {
        return getCurrentTime() + hours * 60 * 60;
    }

    public static long nextMinutes(int minute) {
        return getCurrentTime() + minute * 60;
    }

    public static long nextSecond(int second) {
        return getCurrentTime() + second;
    }

    public static long convertSecondSystem(int second) {
        return second * 1000L;
    }

    public static long convertMinuteSystem(int minute) {
        // minute * 60 is computed as an int, and the 1000L then widens the product to long. For
        // example, 3 minutes gives 180,000 ms.
        return minute * 60 * 1000L;
    }

    public static long convertHoursSystem(int hours) {
        return hours * 60 * 60 * 1000L;
    }


    /**
     * month is the zero-based Calendar month, looked up in the default locale's full names. This
     * gives the same result as getLongMonth.
     */
    public static String getMonth(int month) {
        DateFormatSymbols dfs = new DateFormatSymbols();
        return dfs.getMonths()[month];
    }

    public static String getShortMonth(int month) {
        DateFormatSymbols dfs = new DateFormatSymbols();
        return dfs.getShortMonths()[month];
    }

    public static String getLongMonth(int month) {
        DateFormatSymbols dfs = new DateFormatSymbols();
        return dfs.getMonths()[month];
    }

    /**
     * _month is zero-based, as Calendar.set expects. The year difference drops by one when this
     * year's birthday has not come yet. For example, a birth month equal to today's month with day
     * 10 against today's day 9 subtracts one.
     */
    public static int getAge(int _year, int _month, int _day) {
        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        dob.set(_year, _month, _day);
        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH)
                || (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }

    public static int getCurrentYear() {
        return getDate(3);
    }

    public static int getCurrentYear(boolean thailand) {
        // The value 543 is the same year shift that getDate(long, …, thai) applies.
        return thailand ? getDate(3) + 543 : getDate(3);
    }

    public static int getCurrentMonth() {
        return getDate(2);
    }

    public static String getCurrentMonth(boolean zeroFirst) {
        return getCurrentMonth(zeroFirst, false);
    }

    /**
     * Calendar.MONTH is zero-based, so startOne adds 1. For the first month of the year, (true,
     * true) gives "01", (false, true) gives "1" and (false, false) gives "0".
     */
    public static String getCurrentMonth(boolean zeroFirst, boolean startOne) {
        return startOne ? zeroFirst ? format2LenStr(getDate(2) + 1) : String.valueOf(getDate(2) + 1)
                : zeroFirst ? format2LenStr(getDate(2)) : String.valueOf(getDate(2));
    }

    public static int getCurrentDate() {
        return getDate(1);
    }

    public static String getCurrentDate(boolean zeroFirst) {
        return zeroFirst ? format2LenStr(getDate(1)) : String.valueOf(getDate(1));
    }

    /**
     * Selector codes: 1 is the day of month, 2 is the zero-based month, and any other value falls
     * to the year. The public getters only pass 1, 2 or 3.
     */
    private static int getDate(int field) {
        Calendar calendar = Calendar.getInstance();
        int value;
        switch (field) {
            case 1:
                value = calendar.get(Calendar.DAY_OF_MONTH);
                break;
            case 2:
                value = calendar.get(Calendar.MONTH);
                break;
            default:
                value = calendar.get(Calendar.YEAR);
                break;
        }
        return value;
    }

    public static String getStringMonth() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat month_date = new SimpleDateFormat("MMMM");
        return month_date.format(cal.getTime());
    }

    public static String getDate(long timestampX1000L, boolean thai) {
        return getDate(timestampX1000L, null, null, thai);
    }

    public static String getDate(long timestampX1000L, String GMT, boolean thai) {
        return getDate(timestampX1000L, GMT, null, thai);
    }

    public static long getCurrentTime() {
        return Calendar.getInstance().getTimeInMillis() / 1000;
    }

    @SuppressLint("SimpleDateFormat")
    public static String getDate(long timestampX1000L, Object GMT, String format, boolean thai) {
        SimpleDateFormat dateformat;
        if (GMT == null)
            GMT = 0;
        if (format == null) {
            dateformat = new SimpleDateFormat("dd/MM/yyyy");
        } else {
            if (format.length() == 1) {
                dateformat = new SimpleDateFormat("dd" + format + "MM" + format + "yyyy");
            } else {
                dateformat = new SimpleDateFormat(format);
            }
        }
        dateformat.setTimeZone(TimeZone.getTimeZone("GMT+" + ValidateUtils.value(GMT)));
        Date dateRedeemDate = new Date(timestampX1000L);
        // The year for the Thai replacement is read in the same time zone as the formatter, so it
        // matches the date that gets printed.
        Calendar calendar = Calendar.getInstance(dateformat.getTimeZone());
        calendar.setTime(dateRedeemDate);
        // When thai is set, only the printed year moves by 543, so yyyy prints 2567 for 2024 and
        // 29 February 2024 stays 29/02/2567, though 2567 is no leap year on the calendar.
        if (thai)
            dateformat.applyPattern(dateformat.toPattern().replace("yyyy", "'" + (calendar.get(Calendar.YEAR) + 543) + "'"));
        return dateformat.format(dateRedeemDate);
    }

    @SuppressLint("SimpleDateFormat")
    public static String getDate(String mDate, Object GMT, String formatDate, String returnFormat, boolean thai) {
        Date date = null;
        try {
            date = new SimpleDateFormat(formatDate).parse(mDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            return getDate(date.getTime(), GMT, returnFormat, thai);
        } else {
            return null;
        }
    }

    public static String[] getMonthsList() {
        return getMonthsList(LanguageUtils.LANGUAGE.EN);
    }

    /**
     * TH selects the Thai locale, and every other value selects US English month names.
     */
    public static String[] getMonthsList(LanguageUtils.LANGUAGE language) {
        DateFormatSymbols dfs = new DateFormatSymbols(
                language == LanguageUtils.LANGUAGE.TH ? new Locale("th") : Locale.US
        );
        return dfs.getMonths();
    }

    public static Date parseToDate(String date, String pattern) throws ParseException {
        SimpleDateFormat dateformat = new SimpleDateFormat(pattern);
        return dateformat.parse(date);
    }

    public static Calendar parseToCalendar(String date, String pattern, Object GMT) throws ParseException {
        SimpleDateFormat dateformat = new SimpleDateFormat(pattern);
        // The offset text is GMT.toString() appended to "GMT+", so a value of 7 reads the input as
        // GMT+7.
        dateformat.setTimeZone(TimeZone.getTimeZone("GMT+" + GMT.toString()));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateformat.parse(date));
        return calendar;
    }

    public static Calendar parseToCalendar(String date, String pattern, boolean timeZoneThai) throws ParseException {
        SimpleDateFormat dateformat = new SimpleDateFormat(pattern);
        // When timeZoneThai is set, the input is read as GMT+7 and the parsed instant is then
        // moved forward by 3600 * 8 * 1000 = 28,800,000 ms. Otherwise it is read as GMT+0.
        dateformat.setTimeZone(TimeZone.getTimeZone("GMT+" + (timeZoneThai ? "7" : "0")));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateformat.parse(date));
        if (timeZoneThai) {
            calendar.setTimeInMillis(calendar.getTimeInMillis() + (3600 * 8 * 1000));
        }
        return calendar;
    }

    /**
     * The input is always parsed as "yyyy-MM-dd". The returned text is the number of the last day
     * of that date's month, so any day in a 30-day month gives "30".
     */
    public static String getDateLastMonth(String date, String pattern) throws ParseException {
        Calendar c = Calendar.getInstance();
        c.setTime(parseToDate(date, "yyyy-MM-dd"));
        c.set(Calendar.DATE, c.getActualMaximum(Calendar.DATE));
        return String.valueOf(c.get(Calendar.DATE));
    }

    /**
     * Hours appear only when non-zero and are not padded or wrapped. For example, 3,725,000 ms
     * gives seconds 3725, minutes 62 and hours 1, which prints as "1:02:05". An input of 65,000
     * prints as "01:05".
     */
    public static String formatTime(int millis) {
        int seconds = millis / 1000;
        int minutes = seconds / 60;
        int hours = minutes / 60;
        return (hours == 0 ? "" : (hours + ":")) + String.format("%02d:%02d", minutes % 60, seconds % 60);
    }

    /**
     * Both values are in milliseconds, so (65000, 3725000) gives "(01:05/1:02:05)".
     */
    public static String getTimesText(int current, int duration) {
        return String.format("(%s/%s)", formatTime(current), formatTime(duration));
    }

    public static String format2LenStr(int num) {
        return (num < 10) ? ("0" + num) : String.valueOf(num);
    }

    /**
     * epochTime is a decimal string of epoch seconds, and Long.parseLong throws on anything else.
     * Math.abs makes future times fall into the same buckets as past ones. The boundaries overlap:
     * exactly 60,000 ms stays in the seconds branch as "60", and exactly one hour stays in the
     * minutes branch.
     */
    public static String setNotificationTime(Context context, String epochTime) {
        long epoch = Long.parseLong(epochTime);
        String tvTime = null;
        Date nTime = new Date(epoch * 1000L);
        Calendar calendar = Calendar.getInstance();

        long current = calendar.getTimeInMillis();
        long update = nTime.getTime();
        long timeago = Math.abs(current - update);

        // A zero-second gap has no label of its own here, so it gets the plural seconds text after
        // "0".
        if (timeago <= 60000L) {
            int time = (int) (timeago / 1000L);
            if (time == 1) {
                tvTime = context.getString(R.string.notification_lable_time_1);
            } else {
                tvTime = Integer.toString(time) + " " + context.getString(R.string.notification_lable_time_2);
            }
        } else if (timeago <= 3600000L && timeago >= 60000L) {
            int time = (int) (timeago / 60000L);
            if (time == 1) {
                tvTime = context.getString(R.string.notification_lable_time_3);
            } else {
                tvTime = Integer.toString(time) + " " + context.getString(R.string.notification_lable_time_4);
            }
        } else if (timeago <= 86400000L && timeago >= 3600000L) {
            int time = (int) (timeago / 3600000L);
            if (time == 1) {
                tvTime = context.getString(R.string.notification_lable_time_5);
            } else {
                tvTime = Integer.toString(time) + " " + context.getString(R.string.notification_lable_time_6);
            }
        } else {
            // This branch is reached only above 86,400,000 ms, so time is at least 1. Days 2 and 3
            // get the plural days label, and four or more print the date in the default time zone.
            int time = (int) (timeago / 86400000L);
            if (time == 1) {
                tvTime = context.getString(R.string.notification_lable_time_7);
            } else if (time == 1 || time < 4) {
                tvTime = Integer.toString(time) + " " + context.getString(R.string.notification_lable_time_8);
            } else {
                tvTime = new SimpleDateFormat("dd/MM/yyyy").format(new Date(epoch * 1000L));
            }
        }

        return tvTime;
    }

    /**
     * The current moment is formatted with the caller's pattern in the default locale and time
     * zone.
     */
    public static String getCurrentTime(String format) {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat
                = new SimpleDateFormat(format, Locale.getDefault());
        return simpleDateFormat.format(date);
    }

    public static int getWeekOfMonth() {
        // Calendar counts weeks of the month from 1, so the subtraction makes the first week 0.
        return Calendar.getInstance().get(Calendar.WEEK_OF_MONTH) - 1;
    }

    /**
     * Calendar numbers Sunday as 1 and Monday as 2. Remapping gives Monday 1 through Saturday 6,
     * with Sunday moved to 7.
     */
    public static int getDayOfWeek() {
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        if (day == Calendar.SUNDAY) {
            day = 7;
        } else {
            day--;
        }
        return day;
    }

    public static int getYear() {
        return GregorianCalendar.getInstance().get(Calendar.YEAR);
    }

    public static int getMonth() {
        return GregorianCalendar.getInstance().get(Calendar.MONTH);
    }

    public static int getDay() {
        return GregorianCalendar.getInstance().get(Calendar.DATE);
    }

    /**
     * Returns 1, -1 or 0 by instant. Any exception, such as a parse failure, leaves the result at
     * 0.
     */
    public static int compareDate(String date1, String date2, String format) {
        DateFormat df = new SimpleDateFormat(format, Locale.getDefault());
        int i = 0;
        try {
            Date dt1 = df.parse(date1);
            Date dt2 = df.parse(date2);

            if (dt1.getTime() > dt2.getTime()) {
                i = 1;
            } else if (dt1.getTime() < dt2.getTime()) {
                i = -1;
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return i;
    }

    /**
     * Whole days are added as fixed 86,400,000 ms steps to midnight of the parsed "yyyy-MM-dd"
     * date, and negative counts go backwards. For example, "…-01-31" with 1 gives the first of the
     * next month. Unparseable input returns null.
     */
    public static String timeAddSubtract(String day, int dayAddNum) {
        String s;
        String formatdate = "yyyy-MM-dd";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatdate, Locale.getDefault());
        try {
            Date newDate = new Date(simpleDateFormat.parse(day).getTime() + dayAddNum * 24 * 60 * 60 * 1000L);
            s = simpleDateFormat.format(newDate);
        } catch (ParseException e) {
            s = null;
            e.printStackTrace();
        }
        return s;
    }

    /**
     * SimpleDateFormat.format(Object) accepts a Number, read as epoch milliseconds, or a Date. Any
     * other type makes it throw IllegalArgumentException.
     */
    public static String millisecond2String(Object millisecond, String format) {
        SimpleDateFormat simpleDateFormat
                = new SimpleDateFormat(format, Locale.getDefault());
        return simpleDateFormat.format(millisecond);
    }

    /**
     * Uses the same buckets as setNotificationTime, but timex1000 is already in milliseconds, a
     * zero-second gap has its own label, and the fallback date pattern comes from the caller. For
     * example, a gap of 150,000 ms lands in minutes as 2, followed by the plural minutes label.
     */
    public static String timeAgo(Context context, long timex1000, String format) {
        String tvTime;
        Date nTime = new Date(timex1000);
        Calendar calendar = Calendar.getInstance();

        long current = calendar.getTimeInMillis();
        long update = nTime.getTime();
        long timeago = Math.abs(current - update);

        if (timeago <= 60000L) {
            int time = (int) (timeago / 1000L);
            if (time == 0) {
                tvTime = context.getString(R.string.notification_lable_time_0);
            } else if (time == 1) {
                tvTime = context.getString(R.string.notification_lable_time_1);
            } else {
                tvTime = Integer.toString(time) + " " + context.getString(R.string.notification_lable_time_2);
            }
        } else if (timeago <= 3600000L && timeago >= 60000L) {
            int time = (int) (timeago / 60000L);
            if (time == 1) {
                tvTime = context.getString(R.string.notification_lable_time_3);
            } else {
                tvTime = Integer.toString(time) + " " + context.getString(R.string.notification_lable_time_4);
            }
        } else if (timeago <= 86400000L && timeago >= 3600000L) {
            int time = (int) (timeago / 3600000L);
            if (time == 1) {
                tvTime = context.getString(R.string.notification_lable_time_5);
            } else {
                tvTime = Integer.toString(time) + " " + context.getString(R.string.notification_lable_time_6);
            }
        } else {
            int time = (int) (timeago / 86400000L);
            if (time == 1) {
                tvTime = context.getString(R.string.notification_lable_time_7);
            } else if (time < 4) {
                tvTime = Integer.toString(time) + " " + context.getString(R.string.notification_lable_time_8);
            } else {
                tvTime = new SimpleDateFormat(format).format(new Date(timex1000));
            }
        }

        return tvTime;
    }

    public static String timeAgo(Context context, long timex1000) {
        return timeAgo(context, timex1000, "dd/MM/yyyy");
    }
}

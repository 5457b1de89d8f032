/*
 * Pins the output of the DateUtils, FormatterUtils and ValidateUtils helpers with fixed inputs and
 * traced expected strings. The date test starts from one UTC instant and checks zone shifts,
 * separators, patterns and the Buddhist-era year (Gregorian plus 543). The time-ago test steps
 * back from now across each range. The numbers test covers the decimal formatters, point labels
 * and a phone pattern.
 */
package com.pelleren.libs.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Date and number formatting: the time zone, separator and Thai year (leap day too) of getDate,
 * the ranges of the "time ago" labels, and the point and phone formats.
 */
@RunWith(RobolectricTestRunner.class)
public class FormattingTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void dates() {
        // Builds the test instants in UTC, so the expected strings do not depend on the machine's
        // zone.
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Clearing first sets seconds and milliseconds to zero.
        utc.clear();
        // 20:30 UTC on 2 January 2024.
        utc.set(2024, Calendar.JANUARY, 2, 20, 30);
        long ms = utc.getTimeInMillis();
        // An offset of 7 hours moves 20:30 past midnight to 3 January, and the Thai year is 2024 +
        // 543 = 2567.
        assertEquals("03/01/2567", DateUtils.getDate(ms, 7, null, true));
        utc.set(2024, Calendar.FEBRUARY, 29, 12, 0);
        // The leap day keeps its 29 February after the year is converted.
        assertEquals("29/02/2567", DateUtils.getDate(utc.getTimeInMillis(), 7, null, true));
        // With no zone the date stays on 2 January, and "-" becomes the separator in the default
        // day-month-year order.
        assertEquals("02-01-2024", DateUtils.getDate(ms, null, "-", false));
        // The zone may also be given as the string "7", and a full pattern gives 03:30 the next
        // day in the Gregorian year.
        assertEquals("2024-01-03 03:30", DateUtils.getDate(ms, "7", "yyyy-MM-dd HH:mm", false));
        // Parses the text with the input pattern, shifts it 7 hours and formats it in the Thai
        // year; replace drops any period the month abbreviation may carry.
        assertEquals("03 Jan 2567", DateUtils.getDate("2024-01-02 20:30:00", 7, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy", true).replace(".", ""));
        // 28 February plus 2 days in the leap year 2024 is 1 March.
        assertEquals("2024-03-01", DateUtils.timeAddSubtract("2024-02-28", 2));
        // The earlier first date gives -1.
        assertEquals(-1, DateUtils.compareDate("2024-01-02", "2024-01-10", "yyyy-MM-dd"));
        // 3725000 ms is 1 h 2 min 5 s, shown as "1:02:05".
        assertEquals("1:02:05", DateUtils.formatTime(3725000));
        // Under an hour there is no hour field: 65000 ms is "01:05".
        assertEquals("01:05", DateUtils.formatTime(65000));
    }

    @Test
    public void timeAgo() {
        long now = System.currentTimeMillis();
        // 30 seconds back falls in the seconds range.
        assertEquals("30 seconds ago", DateUtils.timeAgo(context, now - 30000));
        // 90 seconds rounds down to a single minute.
        assertEquals("1 minute ago", DateUtils.timeAgo(context, now - 90000));
        // 5 hours and 1 minute still counts as 5 hours.
        assertEquals("5 hours ago", DateUtils.timeAgo(context, now - 5 * 3600000L - 60000));
        // setNotificationTime takes epoch seconds as a string, which is why the milliseconds are
        // divided by 1000.
        assertEquals("2 days ago", DateUtils.setNotificationTime(context, String.valueOf((now - 2 * 86400000L - 60000) / 1000)));
        // Ten days back is beyond the relative labels, so a plain dd/MM/yyyy date is expected.
        long old = now - 10 * 86400000L;
        assertEquals(new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date(old)), DateUtils.timeAgo(context, old));
    }

    @Test
    public void numbers() {
        // Grouping separator and two decimals.
        assertEquals("1,234.56", FormatterUtils.formatter.format(1234.56));
        // No decimals, so 1234.56 rounds to 1,235.
        assertEquals("1,235", FormatterUtils.formatter0Digit.format(1234.56));
        // At least two integer digits and two decimals, so 5 becomes "05.00".
        assertEquals("05.00", FormatterUtils.formatter2Digit2Way.format(5));
        // true gives the English label; NoDigit drops the decimals.
        assertEquals("1,500 Points", ValidateUtils.getPointLabel(true, 1500f, ValidateUtils.Formatter.NoDigit));
        // false gives the Thai label; TwoDigit keeps 12.5 as 12.50.
        assertEquals("12.50 แต้ม", ValidateUtils.getPointLabel(false, 12.5f, ValidateUtils.Formatter.TwoDigit));
        // Grouping is added to a number passed as text.
        assertEquals("1,234.5", ValidateUtils.value("1234.5", "", true, true));
        // Each x in the pattern takes the next digit, so the 10 digits fill the 3-3-4 groups.
        assertEquals("081-234-5678", ValidateUtils.formatPhone("0812345678", "xxx-xxx-xxxx"));
    }
}

package com.tt.travel_and.own.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Day arithmetic on "yyyy-MM-dd" dates and millisecond times.
 */
public class TimeUtil {

    /**
     * A new format per call, because SimpleDateFormat is not thread-safe.
     */
    private static SimpleDateFormat dayFormat() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    }

    /**
     * @return the date the given number of days after today, as yyyy-MM-dd
     */
    public static String getDistanceDayTime(int days) {
        Calendar calendar = Calendar.getInstance();
        // Negative days go back in time. add rolls over months and years, so the last day of a
        // month plus 1 gives the first of the next.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return dayFormat().format(calendar.getTime());
    }

    /**
     * @return every date from start to end, both included, as yyyy-MM-dd (empty if unparsable)
     */
    public static List<String> findDates(String start, String end) {
        List<String> dates = new ArrayList<>();
        SimpleDateFormat format = dayFormat();
        try {
            Calendar calendar = Calendar.getInstance();
            // Both bounds parse to local midnight, so stepping a day at a time hits each date
            // once. A start after end gives an empty list.
            calendar.setTime(format.parse(start));
            // Both parses happen before any date is added, so a bad input gives an empty list,
            // never a partial one.
            long last = format.parse(end).getTime();
            while (calendar.getTimeInMillis() <= last) {
                dates.add(format.format(calendar.getTime()));
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dates;
    }

    /**
     * @return how many calendar days the second time lies after the first (negative if before)
     */
    public static long getOffectDay(long firstMillis, long secondMillis) {
        // Rounded, as a day across a daylight-saving change is not 24 hours long.
        return Math.round((startOfDay(secondMillis) - startOfDay(firstMillis)) / (double) TimeUnit.DAYS.toMillis(1));
    }

    private static long startOfDay(long millis) {
        // Uses the default time zone, so the day boundary is the device's local midnight. For
        // example, 23:00 and 01:00 the next day give an offset of 1.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}

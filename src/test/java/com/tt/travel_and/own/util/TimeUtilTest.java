/*
 * Checks TimeUtil's inclusive date lists and calendar-day offsets on fixed dates around a leap-day
 * month end, plus one offset counted from today.
 */
package com.tt.travel_and.own.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class TimeUtilTest {

    @Test
    public void datesRunInclusivelyAcrossMonthEnds() {
        // Both ends are included and the leap day is kept.
        assertEquals(Arrays.asList("2024-02-28", "2024-02-29", "2024-03-01"), TimeUtil.findDates("2024-02-28", "2024-03-01"));
        assertEquals(Arrays.asList("2024-03-01"), TimeUtil.findDates("2024-03-01", "2024-03-01"));
        // A start after the end gives an empty list.
        assertEquals(0, TimeUtil.findDates("2024-03-02", "2024-03-01").size());
    }

    @Test
    public void dayOffsetCountsCalendarDays() throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long lateEvening = format.parse("2024-03-01 23:30").getTime();
        // 23:30 to 00:40 is only 70 minutes but crosses midnight, so it counts as one day; earlier
        // the same day gives zero and the evening before gives minus one.
        assertEquals(1, TimeUtil.getOffectDay(lateEvening, format.parse("2024-03-02 00:40").getTime()));
        assertEquals(0, TimeUtil.getOffectDay(format.parse("2024-03-01 00:10").getTime(), lateEvening));
        assertEquals(-1, TimeUtil.getOffectDay(lateEvening, format.parse("2024-02-29 23:59").getTime()));

        Calendar inThreeDays = Calendar.getInstance();
        inThreeDays.add(Calendar.DAY_OF_MONTH, 3);
        // Built from Calendar on today's date, so this check follows the clock at run time.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(inThreeDays.getTime()), TimeUtil.getDistanceDayTime(3));
    }
}

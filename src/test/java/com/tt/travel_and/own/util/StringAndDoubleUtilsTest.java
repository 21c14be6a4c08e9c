/*
 * Pins edge cases of StringUtils' phone masking and text checks, and of DoubleUtils' money
 * arithmetic.
 */
package com.tt.travel_and.own.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringAndDoubleUtilsTest {

    @Test
    public void phoneIsMaskedOnlyWhenLongEnough() {
        assertEquals("138****1234", StringUtils.phoneMark("13800001234"));
        // A seven-digit number is too short to mask and yields an empty string.
        assertEquals("", StringUtils.phoneMark("1380000"));
        assertEquals("1234", StringUtils.phoneSub("13800001234"));
    }

    @Test
    public void literalNullCountsAsEmpty() {
        assertTrue(StringUtils.isEmpty("null"));
        // Two empty strings do not count as equal; with more arguments the first is matched
        // against the rest.
        assertFalse(StringUtils.equals("", ""));
        assertTrue(StringUtils.equals("2", "1", "2"));
    }

    @Test
    public void moneyRoundsHalfUpWithoutBinaryDrift() {
        // 2.675 and 1.005 must both round up to two places.
        assertEquals(2.68, DoubleUtils.round(2.675, 2), 0);
        assertEquals(0.3, DoubleUtils.add(0.1, 0.2), 0);
        assertEquals(1.01, DoubleUtils.retain(1.005), 0);
    }
}

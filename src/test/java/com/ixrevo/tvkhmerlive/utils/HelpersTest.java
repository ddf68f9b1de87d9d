/*
 * Plain JUnit tests, with no Android runner, of the date, validation and formatting helpers and of
 * the JSON round trip of ChannelModel and ReportModel, each pinned by worked inputs and outputs.
 */
package com.ixrevo.tvkhmerlive.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixrevo.tvkhmerlive.model.ChannelModel;
import com.ixrevo.tvkhmerlive.model.ReportModel;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Calendar;

public class HelpersTest {
    @Test
    public void datesFormatInTheGivenZoneAndFormat() {
        // Epoch 0 with offset 0 is 01/01/1970; in the next two lines the separator replaces the
        // slashes, and an offset of 7 moves the time to 07:00.
        assertEquals("01/01/1970", DateUtils.getDate(0L, false));
        assertEquals("01-01-1970", DateUtils.getDate(0L, 0, "-", false));
        assertEquals("1970-01-01 07:00", DateUtils.getDate(0L, 7, "yyyy-MM-dd HH:mm", false));
        // Input that cannot be parsed gives null rather than an exception.
        assertNull(DateUtils.getDate("not a date", 0, "yyyy-MM-dd", null, false));
    }

    @Test
    public void thaiYearsAreShiftedBy543() {
        // The true flag adds 543 to the year: 1970 + 543 = 2513.
        assertEquals("01/01/2513", DateUtils.getDate(0L, true));
        assertEquals(543, DateUtils.getCurrentYear(true) - DateUtils.getCurrentYear());
    }

    @Test
    public void dateArithmeticAndComparison() throws Exception {
        // 2024 is a leap year, so 28 February plus one day is the 29th, and one day back from 1
        // January rolls into the previous year.
        assertEquals("2024-02-29", DateUtils.timeAddSubtract("2024-02-28", 1));
        assertEquals("2023-12-31", DateUtils.timeAddSubtract("2024-01-01", -1));
        // Only yyyy-MM-dd input is read; any other layout gives null.
        assertNull(DateUtils.timeAddSubtract("28/02/2024", 1));
        // The result "29" is the last day of February 2024, the month of the given date.
        assertEquals("29", DateUtils.getDateLastMonth("2024-02-10", null));
        assertEquals(1, DateUtils.compareDate("2024-02-02", "2024-02-01", "yyyy-MM-dd"));
        assertEquals(-1, DateUtils.compareDate("2024-02-01", "2024-02-02", "yyyy-MM-dd"));
        // A date that does not parse compares as equal, 0.
        assertEquals(0, DateUtils.compareDate("bad", "2024-02-02", "yyyy-MM-dd"));
        assertEquals(20, DateUtils.getAge(Calendar.getInstance().get(Calendar.YEAR) - 20, 0, 1));
        // nextHours works in seconds, 2 × 3600 = 7200, with 1 second allowed for the clock ticking
        // between the two calls.
        assertEquals(7200L, DateUtils.nextHours(2) - DateUtils.getCurrentTime(), 1);
    }

    @Test
    public void durationsAndPaddingFormat() {
        // 3,725,000 ms is 3725 s, which is 1 h 2 min 5 s; under an hour the hour field is dropped,
        // so 65,000 ms gives 01:05.
        assertEquals("1:02:05", DateUtils.formatTime(3725000));
        assertEquals("01:05", DateUtils.formatTime(65000));
        assertEquals("(01:05/1:02:05)", DateUtils.getTimesText(65000, 3725000));
        assertEquals("07", DateUtils.format2LenStr(7));
        assertEquals("12", DateUtils.format2LenStr(12));
        // Two hours in milliseconds: 2 × 3,600,000.
        assertEquals(7200000L, DateUtils.convertHoursSystem(2));
    }

    @Test
    public void identityCardCheckDigit() {
        // Only the final check digit differs between the passing and the failing 13-digit number;
        // 12 digits fail outright.
        assertTrue(ValidateUtils.checkIdentityCard("1234567890121"));
        assertFalse(ValidateUtils.checkIdentityCard("1234567890122"));
        assertFalse(ValidateUtils.checkIdentityCard("123456789012"));
    }

    @Test
    public void phoneAndEmailPatterns() {
        // Surrounding spaces are ignored, and a leading 0 or + is required.
        assertTrue(ValidateUtils.validatePhone(" 0812345678 "));
        assertTrue(ValidateUtils.validatePhone("+812345678"));
        assertFalse(ValidateUtils.validatePhone("812345678"));
        assertFalse(ValidateUtils.validatePhone("   "));
        assertTrue(ValidateUtils.validateEmail("first.last@mail.example.com"));
        // A hyphen in the domain and a one-letter top-level part are both rejected.
        assertFalse(ValidateUtils.validateEmail("a@my-host.com"));
        assertFalse(ValidateUtils.validateEmail("a@host.c"));
        assertEquals("081-234-5678", ValidateUtils.formatPhone("0812345678", "xxx-xxx-xxxx"));
        // Digits fill the x slots in order and unfilled slots keep their x: 0812 in xxx-xxx gives
        // 081-2xx.
        assertEquals("081-2xx", ValidateUtils.formatPhone("0812", "xxx-xxx"));
        // Each regex pair is pattern then replacement; the card one masks the middle digits.
        assertEquals("012-345-6789", "0123456789".replaceAll(FormatterUtils.regFormatPhone[0], FormatterUtils.regFormatPhone[1]));
        assertEquals("1234 56XX XXXX 3456", "1234567890123456".replaceAll(FormatterUtils.regFormatCard[0], FormatterUtils.regFormatCard[1]));
    }

    @Test
    public void valuesFallBackToTheirDefaults() {
        assertEquals("", ValidateUtils.value(null));
        assertEquals("-", ValidateUtils.value(null, "-"));
        assertEquals("-", ValidateUtils.value("", "-"));
        assertEquals("-", ValidateUtils.value("   ", "-"));
        assertEquals("a", ValidateUtils.value(" a ", "-"));
        // With both flags true the number is grouped and rounded to two places, 1234567.891 to
        // 1,234,567.89; with the last flag false it is returned unchanged.
        assertEquals("1,234,567.89", ValidateUtils.value("1234567.891", "0", true, true));
        assertEquals("1234567.891", ValidateUtils.value("1234567.891", "0", true, false));
        // formatter2Digit pads the fraction: 1234.5 becomes 1,234.50.
        assertEquals("1,234.50", ValidateUtils.value("1234.5", "0", true, FormatterUtils.formatter2Digit));
        // The fraction is dropped, 12.9 to 12.0, and null or blank input gives 0.
        assertEquals(12.0, ValidateUtils.convertDoubleFromString("12.9"), 0);
        assertEquals(0.0, ValidateUtils.convertDoubleFromString(null), 0);
        assertEquals(0.0, ValidateUtils.convertDoubleFromString("   "), 0);
        assertTrue(ValidateUtils.empty(" "));
        assertTrue(ValidateUtils.notEmpty("x"));
        // A null value counts as length 0.
        assertTrue(ValidateUtils.validateEqualLength(null, 0));
        assertEquals(0, ValidateUtils.sizeOf((ArrayList<?>) null));
        assertEquals("3Points", ValidateUtils.getPointLabel(true, 3));
    }

    @Test
    public void jsonTypesAreDetected() {
        assertEquals(ValidateUtils.JSON_TYPE.Object, ValidateUtils.isJSONValid("{\"a\": 1}"));
        assertEquals(ValidateUtils.JSON_TYPE.Array, ValidateUtils.isJSONValid("[1, 2]"));
        assertEquals(ValidateUtils.JSON_TYPE.Invalid, ValidateUtils.isJSONValid("a"));
        assertEquals(ValidateUtils.JSON_TYPE.Invalid, ValidateUtils.isJSONValid(" "));
    }

    @Test
    public void modelsGoToAndFromJson() {
        ChannelModel channel = ChannelModel.object("{\"id\": \"k1\", \"channelTitle\": \"Khmer One\", \"modifyDate\": 1700000000000}");
        assertEquals("Khmer One", channel.getChannelTitle());
        assertEquals(1700000000000L, channel.getModifyDate());
        // A missing modifyDate reads as 0.
        assertEquals(0L, ChannelModel.object("{}").getModifyDate());
        ArrayList<ChannelModel> channels = ChannelModel.objects("[{\"id\": \"a\"}, {\"id\": \"b\"}]");
        assertEquals("b", channels.get(1).getId());
        ReportModel report = new ReportModel();
        report.setId("k1");
        report.setTime(5);
        // The JSON is compact, with no spaces, and holds only id and time in that order.
        assertEquals("{\"id\":\"k1\",\"time\":5}", report.string());
    }
}

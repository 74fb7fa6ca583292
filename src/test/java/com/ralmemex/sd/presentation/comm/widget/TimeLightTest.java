/*
 * Robolectric tests for TimeLight, built on a bare Activity and reset before each test. Dates are
 * chosen through TimeTest.pick, which drives the real date picker dialog. The tests check the
 * toast, the shown dates, the day count and the count of listener calls. One test picks a start
 * after the end and expects it refused. The other picks an end on the start day and expects it
 * taken as a one-day range.
 */
package com.ralmemex.sd.presentation.comm.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * TimeLight (the work-order query's range): a start after the end is refused, an end on or after
 * the start is taken, with the day count and the listener.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeLightTest {

    private TimeLight time;
    /**
     * Number of listener calls; set after reset, so reset itself adds nothing.
     */
    private int picked;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        time = new TimeLight(activity);
        time.reset();
        time.setOnTimeSelect(() -> picked++);
    }

    @Test
    public void startAfterEndIsRefused() {
        String before = time.startTime.getText().toString();
        Calendar nextMonth = Calendar.getInstance();
        nextMonth.add(Calendar.MONTH, 1);

        // A start a month ahead of today falls after the end date, so it is refused and startTime
        // keeps its old text.
        TimeTest.pick(time.startTime, nextMonth);

        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());
        assertEquals(before, time.startTime.getText().toString());
        assertEquals(0, picked);
    }

    @Test
    public void endOnTheStartDayIsTaken() {
        Calendar start = Calendar.getInstance();
        // Reads the start date back from the startTime label, which has to be in yyyy-MM-dd form
        // for parse.
        start.setTime(parse(time.startTime.getText().toString()));

        TimeTest.pick(time.endTime, start);

        // No toast has been shown, so the end date was taken without complaint.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(time.getBeginTimeStr(), time.getEndTimeStr());
        // a same-day range counts as one day
        assertEquals("1天", time.days.getText().toString());
        assertEquals(1, picked);
    }

    /**
     * Turns a ParseException into an AssertionError, so an unexpected label format fails the test
     * instead of needing a throws clause.
     */
    private static java.util.Date parse(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(s);
        } catch (java.text.ParseException e) {
            throw new AssertionError(e);
        }
    }
}

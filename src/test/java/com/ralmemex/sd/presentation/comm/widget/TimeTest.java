/*
 * Robolectric tests for Time, built on a bare Activity and reset before each test to a range from
 * 90 days ago to today. Each test chooses a date through pick, which taps a date label and
 * confirms the real DatePickerDialog. It then checks the toast, the labels, the compact yyyyMMdd
 * strings, the day count and the listener count. pick is package-private so that TimeLightTest can
 * drive its dialog the same way.
 */
package com.ralmemex.sd.presentation.comm.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Time: the range starts 90 days back; a start after the end (or an end before the start) is
 * refused with a toast and changes nothing; an accepted pick updates the date, the day count and
 * tells the listener.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeTest {

    /**
     * A new Time is built before each test, so no dates carry over from one test to the next.
     */
    private Time time;
    private int picked;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        time = new Time(activity);
        time.reset();
        // The listener is set after reset, so any call made during reset is not counted.
        time.setOnTimeSelect(() -> picked++);
    }

    @Test
    public void resetShowsTheLast90Days() {
        Calendar begin = Calendar.getInstance();
        // The expected begin date is computed the same way reset places it: today minus 90 days,
        // in the yyyyMMdd format of getBeginTimeStr.
        begin.add(Calendar.DAY_OF_MONTH, -90);
        SimpleDateFormat compact = new SimpleDateFormat("yyyyMMdd");
        assertEquals(compact.format(begin.getTime()), time.getBeginTimeStr());
        assertEquals(compact.format(Calendar.getInstance().getTime()), time.getEndTimeStr());
        // Ninety days back to today is shown as "90天", so the count is the difference in days and
        // does not include both ends.
        assertEquals("90天", time.days.getText().toString());
    }

    @Test
    public void startAfterEndIsRefused() {
        String before = time.startTime.getText().toString();
        Calendar tomorrow = Calendar.getInstance();
        // Tomorrow is after today's end date, so the pick must be refused.
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);

        pick(time.startTime, tomorrow);

        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());
        assertEquals(before, time.startTime.getText().toString());
        assertEquals(0, picked);
    }

    @Test
    public void endBeforeStartIsRefused() {
        String before = time.endTime.getText().toString();
        Calendar early = Calendar.getInstance();
        // Ninety-one days back is one day before the begin date, so an end on that day is refused.
        early.add(Calendar.DAY_OF_MONTH, -91);

        pick(time.endTime, early);

        assertEquals("结束时间不能小于开始时间", ShadowToast.getTextOfLatestToast());
        assertEquals(before, time.endTime.getText().toString());
        assertEquals(0, picked);
    }

    @Test
    public void acceptedStartCountsTheDays() {
        Calendar start = Calendar.getInstance();
        // Ten days ago lies inside the range, so the pick is taken.
        start.add(Calendar.DAY_OF_MONTH, -10);

        pick(time.startTime, start);

        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(new SimpleDateFormat("yyyyMMdd").format(start.getTime()), time.getBeginTimeStr());
        // From ten days ago to today, the difference of 10 is shown as "10天".
        assertEquals("10天", time.days.getText().toString());
        assertEquals(1, picked);
    }

    /** Taps the date, sets the picker and presses its OK button. */
    static void pick(android.widget.TextView date, Calendar c) {
        // The tap makes the widget open its date picker.
        date.performClick();
        // The latest dialog is taken to be the picker this tap just opened.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is passed straight from Calendar, which counts from 0 just as DatePickerDialog
        // does.
        dialog.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // The positive button delivers the date to the widget's listener, the same as a user
        // pressing OK.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs all pending main-looper work, so the toast and the label update are done before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * Robolectric tests for SelectRate, built on a bare Activity. The tests reset it with a label,
 * minimum, start and maximum. They then press plus and minus and read the rate and its label. The
 * second test shows that the 100 step used for the debit cap is applied from the current value,
 * not snapped to a grid.
 */
package com.ralmemex.sd.presentation.comm.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * SelectRate: percentage rates (stored in thousandths of a percent) step by 10, the debit card
 * cap (stored in fen, shown in yuan) by 100; plus and minus stop at max and min.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectRateTest {

    /**
     * A new SelectRate is built before each test, so each test's reset starts from a fresh widget.
     */
    private SelectRate rate;

    @Before
    public void setUp() {
        rate = new SelectRate(Robolectric.buildActivity(Activity.class).setup().get());
    }

    @Test
    public void percentRateStepsBy10WithinBounds() {
        // Minimum 500, start 600, maximum 620; 600 thousandths of a percent is shown as "0.6%".
        rate.reset("贷记卡", 500, 600, 620);
        assertEquals("0.6%", rate.rateCenter.getText().toString());

        rate.plus.performClick();
        assertEquals(610, rate.getRate(), 0);
        assertEquals("0.61%", rate.rateCenter.getText().toString());
        rate.plus.performClick();
        rate.plus.performClick();
        assertEquals(620, rate.getRate(), 0);

        // Twenty steps of 10 would take 620 down to 420, so reaching 500 shows that minus clamps
        // at the minimum.
        for (int i = 0; i < 20; i++) {
            rate.minus.performClick();
        }
        assertEquals(500, rate.getRate(), 0);
        assertEquals("0.5%", rate.rateCenter.getText().toString());
    }

    @Test
    public void debitCapStepsBy100InYuan() {
        rate.reset("借记卡封顶", 2000, 2500, 2650);
        assertEquals("25.0元", rate.rateCenter.getText().toString());

        rate.plus.performClick();
        assertEquals("26.0元", rate.rateCenter.getText().toString());
        // From 2600 a step of 100 would give 2700, so the press stops at the 2650 maximum, shown
        // as "26.5元".
        rate.plus.performClick();
        assertEquals(2650, rate.getRate(), 0);
        assertEquals("26.5元", rate.rateCenter.getText().toString());

        // Minus takes a full step of 100 from 2650, giving 2550, not 2500.
        rate.minus.performClick();
        assertEquals(2550, rate.getRate(), 0);
    }
}

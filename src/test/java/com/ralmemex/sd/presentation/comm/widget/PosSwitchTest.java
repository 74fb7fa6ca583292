/*
 * Robolectric tests for PosSwitch. Each test builds it on a bare Activity, resets it to a rate of
 * 1000 between 0 and 1020, and counts calls of its price callback. The tests check that plus and
 * minus move the rate in steps of 10 and clamp at both ends. They also check that turning the
 * switch off freezes the rate and fires the callback once.
 */
package com.ralmemex.sd.presentation.comm.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * PosSwitch: starts on; plus and minus move the rate by step within min..max only while on; a tap
 * on the switch turns it off and tells the price owner.
 */
@RunWith(RobolectricTestRunner.class)
public class PosSwitchTest {

    private PosSwitch posSwitch;
    /**
     * Number of calls of the price callback set in setUp.
     */
    private int priceChanges;

    @Before
    public void setUp() {
        posSwitch = new PosSwitch(Robolectric.buildActivity(Activity.class).setup().get());
        posSwitch.setPosPrice(() -> priceChanges++);
        // Arguments in the order label, min, start rate, max, as the assertions show: 0, 1000 and
        // 1020.
        posSwitch.reset("秒到", 0, 1000, 1020);
    }

    @Test
    public void stepsWithinBoundsWhileOn() {
        assertTrue(posSwitch.isOn());
        posSwitch.plus.performClick();
        assertEquals(1010, posSwitch.getRate(), 0);
        posSwitch.plus.performClick();
        posSwitch.plus.performClick();
        // 1000 plus three steps of 10 would be 1030, so the third press stops at the 1020 maximum.
        assertEquals(1020, posSwitch.getRate(), 0);
        assertEquals("1.02%", posSwitch.number.getText().toString());

        // Setting the field directly puts the rate less than one step above the minimum: minus
        // then gives 0, not -5.
        posSwitch.rate = 5;
        posSwitch.minus.performClick();
        assertEquals(0, posSwitch.getRate(), 0);
    }

    @Test
    public void offKeepsTheRate() {
        posSwitch.posSwitch.performClick();
        assertFalse(posSwitch.isOn());
        // The single tap fired the callback exactly once.
        assertEquals(1, priceChanges);

        posSwitch.plus.performClick();
        posSwitch.minus.performClick();
        assertEquals(1000, posSwitch.getRate(), 0);
        // While off, the rate stays at 1000 and is shown as "1.0%".
        assertEquals("1.0%", posSwitch.number.getText().toString());
    }
}

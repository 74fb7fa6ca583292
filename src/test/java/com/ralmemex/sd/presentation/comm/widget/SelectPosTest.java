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
 * SelectPos: the count never goes below zero, buy is chosen first, and the price is the count
 * times the buy or the rent price; every change tells the price owner.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectPosTest {

    private SelectPos selectPos;
    private int priceChanges;

    @Before
    public void setUp() {
        selectPos = new SelectPos(Robolectric.buildActivity(Activity.class).setup().get());
        selectPos.reset("传统POS", 199.0, 99.0, () -> priceChanges++);
    }

    @Test
    public void buyThenRent() {
        assertTrue(selectPos.buy.isChecked());
        assertFalse(selectPos.buy.isEnabled());
        assertEquals("0台", selectPos.number.getText().toString());

        selectPos.plus.performClick();
        selectPos.plus.performClick();
        assertEquals("2台", selectPos.number.getText().toString());
        assertEquals(398.0, selectPos.getPrice(), 0);

        selectPos.rent.setChecked(true);
        assertEquals(198.0, selectPos.getPrice(), 0);
        // the buy check in reset, two taps, the switch to rent
        assertEquals(4, priceChanges);
    }

    @Test
    public void aNewBuyPriceCountsWhileBuyStaysChecked() {
        selectPos.reset("传统POS", 299.0, 99.0, () -> priceChanges++);
        selectPos.plus.performClick();
        assertEquals(299.0, selectPos.getPrice(), 0);
    }

    @Test
    public void countStopsAtZero() {
        selectPos.plus.performClick();
        selectPos.minus.performClick();
        selectPos.minus.performClick();
        assertEquals(0, selectPos.getCount());
        assertEquals("0台", selectPos.number.getText().toString());
        assertEquals(0.0, selectPos.getPrice(), 0);
    }
}

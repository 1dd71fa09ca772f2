/*
 * Checks that DataFactory.persistState and DataFactory.create carry a NavigationBar through a
 * saved-state Bundle. It also checks that create falls back to a fresh default bar when the Bundle
 * is null or empty. The first test writes the Bundle to a Parcel and reads it back, so the values
 * must survive real serialisation and not just sit in the same Bundle object.
 */
package com.valvitor.mjy.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNotNull;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataFactoryTest {

    @Test
    public void keepsTheNavigationBarAcrossRecreation() {
        NavigationBar bar = new NavigationBar();
        bar.title = "订单";
        bar.showRight = true;
        bar.titleBarStyle(NavigationBar.STYLE_RED);
        Bundle outState = new Bundle();
        DataFactory.persistState(outState, bar);

        // What the system hands back after recreation is a parcelled copy.
        android.os.Parcel parcel = android.os.Parcel.obtain();
        outState.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // Reading the bundle with the test's class loader lets it unparcel the app's own classes.
        Bundle restored = parcel.readBundle(getClass().getClassLoader());

        NavigationBar back = DataFactory.create(restored, NavigationBar.class);
        // assertNotSame proves that create built a new object from the restored data and did not
        // hand back the original bar.
        assertNotSame(bar, back);
        assertEquals("订单", back.title);
        assertEquals(true, back.showRight);
        assertEquals(NavigationBar.STYLE_RED, back.titleBarStyle);
        assertEquals(bar.leftIcon, back.leftIcon);
        assertEquals(bar.background, back.background);
    }

    @Test
    public void makesANewOneWithoutSavedState() {
        NavigationBar bar = DataFactory.create(null, NavigationBar.class);
        assertNotNull(bar);
        // With no saved state, the bar has its defaults: the white style and the black left arrow.
        assertEquals(NavigationBar.STYLE_WHITE, bar.titleBarStyle);
        assertEquals(com.valvitor.mjy.R.drawable.ic_arrow_left_black, bar.leftIcon);
        assertNotNull(DataFactory.create(new Bundle(), NavigationBar.class));
    }
}

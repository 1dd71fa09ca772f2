/*
 * Pins the exact outputs of the app's cent and yuan converters, the order total and score
 * shortfall, FlashSaleLabel's sale window and the date helpers. The values are chosen at the
 * edges: zero, trailing zeros, amounts below one yuan, inexact doubles, an empty string, year and
 * month rollovers and an unparsable date. Robolectric supplies the application context that the
 * currency formatters and the label need.
 */
package com.valvitor.mjy.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.valvitor.mjy.model.CartItem;
import com.valvitor.mjy.ui.component.FlashSaleLabel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Date;

/**
 * The rules that checkout, payment, the flash sale and the statistics ranges rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyAndDateRulesTest {
    /**
     * The 1000L makes HOUR a long, so 2 * HOUR and the sums with getTime() are computed in long.
     */
    private static final long HOUR = 3600 * 1000L;

    @Test
    public void convertsCentsAndYuan() {
        Context context = RuntimeEnvironment.getApplication();
        // Trailing zeros are dropped: 1250 becomes 12.5 and 1200 becomes 12, while 5 cents keeps
        // its leading zeros as 0.05.
        assertEquals("12.5", ConvertUtil.cent2yuanNoZero(1250));
        assertEquals("12", ConvertUtil.cent2yuanNoZero(1200));
        assertEquals("0", ConvertUtil.cent2yuanNoZero(0));
        assertEquals("0.05", ConvertUtil.cent2yuanNoZero(5));
        // ScoreOrderDetailActivity compares against this exact text
        assertEquals("¥0.00", ConvertUtil.centToCurrency(context, 0));
        assertEquals("¥19.99", ConvertUtil.centToCurrency(context, 1999));
        assertEquals("¥19.9", ConvertUtil.centToCurrencyNoZero(context, 1990));
        assertEquals("40.00", MoneyUtils.getMoney(4000));
        assertEquals("¥5.00", MoneyUtils.centToYuan¥Str(500));
        // This converts in the other direction: 0.1 yuan is 10 cents, and an empty string gives 0
        // rather than an exception.
        assertEquals(1234, ConvertUtil.stringMoney2Long("12.34"));
        assertEquals(10, ConvertUtil.stringMoney2Long("0.1"));
        assertEquals(0, ConvertUtil.stringMoney2Long(""));
        // WeChat gets whole cents, even where yuan * 100 is not exact in double
        assertEquals("29", ConvertUtil.noZero(0.29 * 100));
        assertEquals("1250", ConvertUtil.noZero(12.5 * 100));
        assertEquals("12.50", ConvertUtil.afterPoint2(12.5));
    }

    @Test
    public void totalsAnOrder() {
        CartItem item = new CartItem();
        item.skuId = "1";
        item.retailPrice = 1990;
        item.quantity = 2;
        // With no retailPrice set, price counts instead, which adds 500 to the total.
        CartItem noRetail = new CartItem();
        noRetail.skuId = "2";
        noRetail.price = 500;
        noRetail.quantity = 1;
        CartItem gift = new CartItem();
        gift.skuId = "3";
        gift.productType = 2;
        gift.price = 9900;
        gift.quantity = 1;
        // 1990 * 2 + 500 + freight 1000, the gift not counted
        assertEquals(54.80, OrderUtils.totalPrice(Arrays.asList(item, noRetail, gift), 1000), 1e-9);
        // With the first argument 200 above the second, the result is 2.0; with the arguments
        // reversed it is 0, never a negative amount.
        assertEquals(2.0, OrderUtils.needPayScore(500, 300), 1e-9);
        assertEquals(0.0, OrderUtils.needPayScore(300, 500), 1e-9);
    }

    @Test
    public void flashSaleWindow() {
        FlashSaleLabel label = new FlashSaleLabel(RuntimeEnvironment.getApplication());
        Date now = new Date();
        assertTrue("no window: always on sale", label.isSale());

        // Each window is set relative to now, so the three cases give the same result whenever the
        // test runs: ahead, passed, and around now.
        label.setData("9.90", new Date(now.getTime() + HOUR), new Date(now.getTime() + 2 * HOUR));
        assertTrue(label.isNotStart());
        assertFalse(label.isSale());

        label.setData("9.90", new Date(now.getTime() - 2 * HOUR), new Date(now.getTime() - HOUR));
        assertTrue(label.isEnd());
        assertFalse(label.isSale());

        label.setData("9.90", new Date(now.getTime() - HOUR), new Date(now.getTime() + HOUR));
        assertFalse(label.isNotStart());
        assertFalse(label.isEnd());
        assertTrue(label.isSale());
    }

    @Test
    public void readsAndShiftsDates() throws Exception {
        // The month comes back without its leading zero, from both the compact and the dashed
        // forms.
        assertEquals("3", DateUtils.getMonth("201703"));
        assertEquals("10", DateUtils.getMonth("2017-10"));
        assertEquals("2017年10月", DateUtils.parseYM("201710"));
        // parseDateString2 accepts a one-digit day, as in 2017-10-8, and the two dates are 7 days
        // apart.
        assertEquals(7, DateUtils.longOfTwoDate(DateUtils.parseDateString2("2017-10-01"),
                DateUtils.parseDateString2("2017-10-8")));
        assertNull(DateUtils.parseDateString2("not a date"));
        // Adding 7 days to 2017-12-30 crosses into 2018. One day before 2018-03-01 is 02-28,
        // because 2018 is not a leap year.
        assertEquals("2018-01-06", DateUtils.getDayDateAfter(DateUtils.parseDateString2("2017-12-30"), 7));
        assertEquals("2018-02-28", DateUtils.getDayDateBefore(DateUtils.parseDateString2("2018-03-01"), 1));
        assertNull(DateUtils.getStandDate(null));
        assertEquals(DateUtils.getDayDateBefore(new Date(), 7), DateUtils.getDateBefore(7));
    }
}

package com.lannetix.ehu.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lannetix.ehu.library.utils.MoneyTextUtil;

import org.junit.Test;

/** Amounts round half-up to cents, print without grouping, and a call that changes the shared format leaves it as it was. */
public class MoneyTextUtilTest {

    @Test
    public void roundsHalfUpToCentsWithoutGrouping() {
        assertTrue(MoneyTextUtil.getMoneyText(2.005).endsWith("2.01"));
        assertEquals("12345.6", MoneyTextUtil.getText(12345.6));
        assertEquals("0.3", MoneyTextUtil.getText(0.1 + 0.2));
        assertEquals("1.235", MoneyTextUtil.getText(1.2345, 3));
    }

    @Test
    public void dropsTrailingZerosOnlyForThatCall() {
        assertEquals("3", MoneyTextUtil.getNoZeroText(3.0));
        assertEquals("3.0", MoneyTextUtil.getText(3));
        assertTrue(MoneyTextUtil.getNoZeroMoneyText(3.0).endsWith("3"));
        assertTrue(MoneyTextUtil.getMoneyText(3).endsWith("3.0"));
        MoneyTextUtil.getText(1.2345, 3);
        assertEquals("1.24", MoneyTextUtil.getText(1.239));
    }
}

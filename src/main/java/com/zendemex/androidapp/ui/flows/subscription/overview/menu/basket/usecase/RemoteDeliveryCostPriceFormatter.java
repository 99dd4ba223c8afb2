package com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.usecase;

import java.math.BigDecimal;

/**
 * Stateless singleton exposed through INSTANCE; the private constructor keeps it the only
 * instance.
 */
public final class RemoteDeliveryCostPriceFormatter {
    public static final RemoteDeliveryCostPriceFormatter INSTANCE = new RemoteDeliveryCostPriceFormatter();

    private RemoteDeliveryCostPriceFormatter() {
    }

    // Converts the price to cents via its decimal string form, truncating any remainder.
    public final int cleanPrice(float price) {
        // Going through String.valueOf keeps the float's short decimal form, so 12.99f becomes
        // 12.99 rather than its binary expansion 12.98999...
        BigDecimal priceDecimal = new BigDecimal(String.valueOf(price));
        BigDecimal cents = priceDecimal.multiply(new BigDecimal(100));
        // intValue drops any fraction, so 1.005f yields 100, not 101.
        return cents.intValue();
    }
}

package com.zendemex.androidapp.domain.delivery;

import java.math.BigDecimal;

/**
 * Stateless singleton; the private constructor leaves INSTANCE as the only instance.
 */
public final class RemoteDeliveryCostPriceFormatter {
   public static final RemoteDeliveryCostPriceFormatter INSTANCE = new RemoteDeliveryCostPriceFormatter();

   private RemoteDeliveryCostPriceFormatter() {
   }

   public final int cleanPrice(float price) {
      // Goes through the decimal string so the float's binary error doesn't leak into the cents
      BigDecimal decimalPrice = new BigDecimal(String.valueOf(price));
      // intValue drops any fraction past cents rather than rounding, e.g. 12.345f becomes 1234.
      return decimalPrice.multiply(new BigDecimal(100)).intValue();
   }
}

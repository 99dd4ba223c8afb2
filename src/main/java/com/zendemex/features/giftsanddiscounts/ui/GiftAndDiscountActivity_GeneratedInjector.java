/*
 * Declares the one method through which a GiftAndDiscountActivity receives its dependencies.
 */
package com.zendemex.features.giftsanddiscounts.ui;

public interface GiftAndDiscountActivity_GeneratedInjector {
  void injectGiftAndDiscountActivity(GiftAndDiscountActivity giftAndDiscountActivity);
}

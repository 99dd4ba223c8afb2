/*
 * Declares one void method accepting a GiftAndDiscountActivity so that an implementing component
 * can be asked to inject it.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts;

public interface GiftAndDiscountActivity_GeneratedInjector {
  void injectGiftAndDiscountActivity(GiftAndDiscountActivity giftAndDiscountActivity);
}

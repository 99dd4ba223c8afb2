/*
 * Declares one void method accepting a ShopLandingFragment so that an implementing component can
 * inject it.
 */
package com.zendemex.features.legacy.ui.flows.main.shop.landing.ui;

public interface ShopLandingFragment_GeneratedInjector {
  void injectShopLandingFragment(ShopLandingFragment shopLandingFragment);
}

/*
 * Declares one void method accepting a ShopActivity so that an implementing component can inject
 * it.
 */
package com.zendemex.features.legacy.ui.flows.main.shop;

public interface ShopActivity_GeneratedInjector {
  void injectShopActivity(ShopActivity shopActivity);
}

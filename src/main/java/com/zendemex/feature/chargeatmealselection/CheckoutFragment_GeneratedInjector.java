/*
 * Declares the hook a component calls to inject a CheckoutFragment's members.
 */
package com.zendemex.feature.chargeatmealselection;

public interface CheckoutFragment_GeneratedInjector {
  void injectCheckoutFragment(CheckoutFragment checkoutFragment);
}

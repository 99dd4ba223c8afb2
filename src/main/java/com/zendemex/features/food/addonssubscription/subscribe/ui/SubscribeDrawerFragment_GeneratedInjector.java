/*
 * Declares the one method a component calls to inject a SubscribeDrawerFragment.
 */
package com.zendemex.features.food.addonssubscription.subscribe.ui;

public interface SubscribeDrawerFragment_GeneratedInjector {
  void injectSubscribeDrawerFragment(SubscribeDrawerFragment subscribeDrawerFragment);
}

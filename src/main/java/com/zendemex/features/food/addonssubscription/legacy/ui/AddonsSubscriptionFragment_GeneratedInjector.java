/*
 * Declares the entry point the component uses to inject a legacy AddonsSubscriptionFragment.
 */
package com.zendemex.features.food.addonssubscription.legacy.ui;

public interface AddonsSubscriptionFragment_GeneratedInjector {
  void injectAddonsSubscriptionFragment(AddonsSubscriptionFragment addonsSubscriptionFragment);
}

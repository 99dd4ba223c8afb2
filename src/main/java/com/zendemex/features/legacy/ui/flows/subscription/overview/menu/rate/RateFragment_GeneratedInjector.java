/*
 * Declares the single method through which a RateFragment receives its injected dependencies.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate;

public interface RateFragment_GeneratedInjector {
  void injectRateFragment(RateFragment rateFragment);
}

/*
 * Creates CustomerFeedbackTrackingHelper instances for Dagger: create() wraps a ScreenNameProvider
 * provider in a new factory, and get() resolves it and calls newInstance, so each get() yields a
 * new helper.
 */
package com.zendemex.androidapp.ui.flows.recipe;

import com.zendemex.tracking.ScreenNameProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerFeedbackTrackingHelper_Factory implements Factory<CustomerFeedbackTrackingHelper> {
  private final Provider<ScreenNameProvider> screenNameProvider;

  public CustomerFeedbackTrackingHelper_Factory(Provider<ScreenNameProvider> screenNameProvider) {
    this.screenNameProvider = screenNameProvider;
  }

  @Override
  public CustomerFeedbackTrackingHelper get() {
    return newInstance(screenNameProvider.get());
  }

  /**
   * A new factory is allocated per call, unlike RecipeTagMapper_Factory, because each one holds
   * its own provider.
   */
  public static CustomerFeedbackTrackingHelper_Factory create(
      Provider<ScreenNameProvider> screenNameProvider) {
    return new CustomerFeedbackTrackingHelper_Factory(screenNameProvider);
  }

  public static CustomerFeedbackTrackingHelper newInstance(ScreenNameProvider screenNameProvider) {
    return new CustomerFeedbackTrackingHelper(screenNameProvider);
  }
}

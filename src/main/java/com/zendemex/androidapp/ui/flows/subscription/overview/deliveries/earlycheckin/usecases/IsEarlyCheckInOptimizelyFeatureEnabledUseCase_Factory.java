/*
 * Builds IsEarlyCheckInOptimizelyFeatureEnabledUseCase objects for injection from a Provider of
 * UniversalToggle. The graph calls create once to get the factory, then calls get whenever it
 * needs a use case. Both get and direct construction go through newInstance, which is the only
 * place the constructor is called.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases;

import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsEarlyCheckInOptimizelyFeatureEnabledUseCase_Factory implements Factory<IsEarlyCheckInOptimizelyFeatureEnabledUseCase> {
  private final Provider<UniversalToggle> universalToggleProvider;

  public IsEarlyCheckInOptimizelyFeatureEnabledUseCase_Factory(
      Provider<UniversalToggle> universalToggleProvider) {
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public IsEarlyCheckInOptimizelyFeatureEnabledUseCase get() {
    // Each call resolves the toggle again and builds a new use case, so nothing is cached here;
    // whether the toggle is shared depends on its provider.
    return newInstance(universalToggleProvider.get());
  }

  public static IsEarlyCheckInOptimizelyFeatureEnabledUseCase_Factory create(
      Provider<UniversalToggle> universalToggleProvider) {
    return new IsEarlyCheckInOptimizelyFeatureEnabledUseCase_Factory(universalToggleProvider);
  }

  public static IsEarlyCheckInOptimizelyFeatureEnabledUseCase newInstance(
      UniversalToggle universalToggle) {
    return new IsEarlyCheckInOptimizelyFeatureEnabledUseCase(universalToggle);
  }
}

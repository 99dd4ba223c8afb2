/*
 * Builds IsTimeWindowsInMyDeliveriesEnabledUseCase from a FeatureFlagProvider and a
 * UniversalToggle, each obtained through a provider. create() or the constructor captures the
 * providers, get() resolves them, and newInstance() passes the two objects to the use case
 * constructor.
 */
package com.zendemex.domain.delivery.status;

import com.zendemex.featureflagapi.FeatureFlagProvider;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for IsTimeWindowsInMyDeliveriesEnabledUseCase, with the same flag-provider-then-toggle
 * order as the ETA check.
 */
public final class IsTimeWindowsInMyDeliveriesEnabledUseCase_Factory implements Factory<IsTimeWindowsInMyDeliveriesEnabledUseCase> {
  /**
   * Holds a provider of a FeatureFlagProvider, hence the doubled Provider in its name. It is
   * resolved before universalToggleProvider in get().
   */
  private final Provider<FeatureFlagProvider> featureFlagProviderProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  public IsTimeWindowsInMyDeliveriesEnabledUseCase_Factory(
      Provider<FeatureFlagProvider> featureFlagProviderProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.featureFlagProviderProvider = featureFlagProviderProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public IsTimeWindowsInMyDeliveriesEnabledUseCase get() {
    return newInstance(featureFlagProviderProvider.get(), universalToggleProvider.get());
  }

  public static IsTimeWindowsInMyDeliveriesEnabledUseCase_Factory create(
      Provider<FeatureFlagProvider> featureFlagProviderProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new IsTimeWindowsInMyDeliveriesEnabledUseCase_Factory(featureFlagProviderProvider, universalToggleProvider);
  }

  public static IsTimeWindowsInMyDeliveriesEnabledUseCase newInstance(
      FeatureFlagProvider featureFlagProvider, UniversalToggle universalToggle) {
    // Each call builds a new use case, with the flag provider first and the toggle second to match
    // the constructor's parameter order.
    return new IsTimeWindowsInMyDeliveriesEnabledUseCase(featureFlagProvider, universalToggle);
  }
}

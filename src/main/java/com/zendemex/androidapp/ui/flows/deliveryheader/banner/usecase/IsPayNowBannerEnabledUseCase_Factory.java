/*
 * Builds IsPayNowBannerEnabledUseCase from a configuration repository and the toggle service. get
 * resolves both and hands them through newInstance to the constructor. The pay-now banner factory
 * in this package consumes the result.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.banner.usecase;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsPayNowBannerEnabledUseCase_Factory implements Factory<IsPayNowBannerEnabledUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  /**
   * Keeps the two providers. Resolution is deferred to get.
   */
  public IsPayNowBannerEnabledUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public IsPayNowBannerEnabledUseCase get() {
    // Resolves configuration before the toggle and returns a new instance per call. Whether both
    // share state with other banner use cases depends on the providers' scoping.
    return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static IsPayNowBannerEnabledUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new IsPayNowBannerEnabledUseCase_Factory(configurationRepositoryProvider, universalToggleProvider);
  }

  /**
   * Constructs directly from ready dependencies, with the same argument order as get.
   */
  public static IsPayNowBannerEnabledUseCase newInstance(
      ConfigurationRepository configurationRepository, UniversalToggle universalToggle) {
    return new IsPayNowBannerEnabledUseCase(configurationRepository, universalToggle);
  }
}

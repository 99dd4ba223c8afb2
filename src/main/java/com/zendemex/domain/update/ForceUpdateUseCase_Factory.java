/*
 * Creates ForceUpdateUseCase instances for Dagger from a configuration repository, an
 * AppVersionProvider and a UniversalToggle. The constructor or create stores the three providers.
 * get() resolves each one per call and passes the results to newInstance, returning a new use case
 * every time.
 */
package com.zendemex.domain.update;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;
import com.zendemex.experimentation.version.AppVersionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForceUpdateUseCase_Factory implements Factory<ForceUpdateUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * By its type, this field is a Provider that wraps AppVersionProvider, not an AppVersionProvider
   * itself; get() is called on it to obtain one.
   */
  private final Provider<AppVersionProvider> appVersionProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  public ForceUpdateUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AppVersionProvider> appVersionProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.appVersionProvider = appVersionProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public ForceUpdateUseCase get() {
    return newInstance(configurationRepositoryProvider.get(), appVersionProvider.get(), universalToggleProvider.get());
  }

  public static ForceUpdateUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AppVersionProvider> appVersionProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new ForceUpdateUseCase_Factory(configurationRepositoryProvider, appVersionProvider, universalToggleProvider);
  }

  public static ForceUpdateUseCase newInstance(
      ConfigurationRepository configurationRepository, AppVersionProvider appVersionProvider,
      UniversalToggle universalToggle) {
    // The argument order is configuration, then version source, then toggle, matching the use case
    // constructor.
    return new ForceUpdateUseCase(configurationRepository, appVersionProvider, universalToggle);
  }
}

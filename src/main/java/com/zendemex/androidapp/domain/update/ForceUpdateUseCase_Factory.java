/*
 * Supplies ForceUpdateUseCase objects built from a configuration repository, an app version source
 * and a toggle, each reached through a provider. The constructor only stores the providers. The
 * work happens in get, which resolves all three and passes them to newInstance, the single call
 * site of the use case constructor. create is the static entry that wires a factory from
 * providers, and newInstance serves callers that hold ready instances. Every get call constructs a
 * new use case.
 */
package com.zendemex.androidapp.domain.update;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;
import com.zendemex.experimentation.version.AppVersionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForceUpdateUseCase_Factory implements Factory<ForceUpdateUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Holds a Provider wrapping an AppVersionProvider; calling get on this field yields the version
   * source passed to the use case.
   */
  private final Provider<AppVersionProvider> appVersionProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  public ForceUpdateUseCase_Factory(Provider<ConfigurationRepository> configurationRepositoryProvider,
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
      Provider<AppVersionProvider> appVersionProvider, Provider<UniversalToggle> universalToggleProvider) {
    return new ForceUpdateUseCase_Factory(configurationRepositoryProvider, appVersionProvider, universalToggleProvider);
  }

  public static ForceUpdateUseCase newInstance(ConfigurationRepository configurationRepository,
      AppVersionProvider appVersionProvider, UniversalToggle universalToggle) {
    return new ForceUpdateUseCase(configurationRepository, appVersionProvider, universalToggle);
  }
}

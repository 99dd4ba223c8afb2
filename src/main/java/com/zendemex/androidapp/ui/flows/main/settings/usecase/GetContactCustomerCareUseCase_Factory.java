/*
 * Builds GetContactCustomerCareUseCase from a configuration repository, a toggle and a system
 * helper, each held behind a provider. get resolves all three providers and passes them to
 * newInstance, which runs the constructor; create is a static way to build the factory itself.
 */
package com.zendemex.androidapp.ui.flows.main.settings.usecase;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;
import com.zendemex.system.services.SystemHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContactCustomerCareUseCase_Factory
    implements Factory<GetContactCustomerCareUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  private final Provider<SystemHelper> systemHelperProvider;

  public GetContactCustomerCareUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<SystemHelper> systemHelperProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
    this.systemHelperProvider = systemHelperProvider;
  }

  /**
   * Resolves the providers on every call, so each call yields a new use case whose dependencies
   * follow the providers' own bindings.
   */
  @Override
  public GetContactCustomerCareUseCase get() {
    return newInstance(
        configurationRepositoryProvider.get(),
        universalToggleProvider.get(),
        systemHelperProvider.get());
  }

  public static GetContactCustomerCareUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<SystemHelper> systemHelperProvider) {
    return new GetContactCustomerCareUseCase_Factory(
        configurationRepositoryProvider, universalToggleProvider, systemHelperProvider);
  }

  /**
   * Positional hand-off to the constructor with no checks, and it can be used without any
   * providers.
   */
  public static GetContactCustomerCareUseCase newInstance(
      ConfigurationRepository configurationRepository,
      UniversalToggle universalToggle,
      SystemHelper systemHelper) {
    return new GetContactCustomerCareUseCase(
        configurationRepository, universalToggle, systemHelper);
  }
}

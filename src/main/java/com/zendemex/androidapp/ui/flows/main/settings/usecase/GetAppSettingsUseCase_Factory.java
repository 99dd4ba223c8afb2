/*
 * Builds GetAppSettingsUseCase from providers for the endpoint type helper, user manager,
 * configuration repository and universal toggle. The factory holds the providers unresolved. get()
 * resolves each one in declaration order and passes them to newInstance(), which calls the
 * constructor. GetAuthorizedNoSubscriptionsUseCase takes this use case as its first dependency, so
 * its factory's get() relies on a provider of this type.
 */
package com.zendemex.androidapp.ui.flows.main.settings.usecase;

import com.zendemex.auth.endpoint.EndpointTypeHelper;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.customer.UserManager;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppSettingsUseCase_Factory implements Factory<GetAppSettingsUseCase> {
  private final Provider<EndpointTypeHelper> endpointTypeHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  public GetAppSettingsUseCase_Factory(
      Provider<EndpointTypeHelper> endpointTypeHelperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.endpointTypeHelperProvider = endpointTypeHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public GetAppSettingsUseCase get() {
    // The order endpoint helper, user manager, configuration, toggle must match the constructor.
    // All four types differ, so a swap fails to compile.
    return newInstance(endpointTypeHelperProvider.get(), userManagerProvider.get(), configurationRepositoryProvider.get(), universalToggleProvider.get());
  }

  public static GetAppSettingsUseCase_Factory create(
      Provider<EndpointTypeHelper> endpointTypeHelperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    // Returns a new factory on each call. Unlike the tracking-helper factories there is no shared
    // instance, since this factory holds providers.
    return new GetAppSettingsUseCase_Factory(endpointTypeHelperProvider, userManagerProvider, configurationRepositoryProvider, universalToggleProvider);
  }

  public static GetAppSettingsUseCase newInstance(EndpointTypeHelper endpointTypeHelper,
      UserManager userManager, ConfigurationRepository configurationRepository,
      UniversalToggle universalToggle) {
    return new GetAppSettingsUseCase(endpointTypeHelper, userManager, configurationRepository, universalToggle);
  }
}

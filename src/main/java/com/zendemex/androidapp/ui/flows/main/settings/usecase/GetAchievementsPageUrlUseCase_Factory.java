/*
 * Builds GetAchievementsPageUrlUseCase from providers for the configuration repository, endpoint
 * URL resolver helper, universal toggle and user manager. The providers are only stored at
 * construction. get() resolves all four in order and passes the values to newInstance(), which
 * invokes the use case constructor. GetAccountInfoUseCase, whose factory is in the same package,
 * takes this use case as a dependency.
 */
package com.zendemex.androidapp.ui.flows.main.settings.usecase;

import com.zendemex.auth.endpoint.EndpointUrlResolverHelper;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.customer.UserManager;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAchievementsPageUrlUseCase_Factory implements Factory<GetAchievementsPageUrlUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<EndpointUrlResolverHelper> urlResolverHelperProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  private final Provider<UserManager> userManagerProvider;

  public GetAchievementsPageUrlUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<EndpointUrlResolverHelper> urlResolverHelperProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<UserManager> userManagerProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.urlResolverHelperProvider = urlResolverHelperProvider;
    this.universalToggleProvider = universalToggleProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public GetAchievementsPageUrlUseCase get() {
    // Each call asks every provider once and yields a new use case, so any per-call cost of the
    // providers is paid again on each get().
    return newInstance(configurationRepositoryProvider.get(), urlResolverHelperProvider.get(), universalToggleProvider.get(), userManagerProvider.get());
  }

  public static GetAchievementsPageUrlUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<EndpointUrlResolverHelper> urlResolverHelperProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<UserManager> userManagerProvider) {
    return new GetAchievementsPageUrlUseCase_Factory(configurationRepositoryProvider, urlResolverHelperProvider, universalToggleProvider, userManagerProvider);
  }

  /**
   * The short parameter names are only positional; they line up one-to-one with the factory fields
   * in the same order.
   */
  public static GetAchievementsPageUrlUseCase newInstance(ConfigurationRepository repository,
      EndpointUrlResolverHelper helper, UniversalToggle toggle, UserManager manager) {
    return new GetAchievementsPageUrlUseCase(repository, helper, toggle, manager);
  }
}

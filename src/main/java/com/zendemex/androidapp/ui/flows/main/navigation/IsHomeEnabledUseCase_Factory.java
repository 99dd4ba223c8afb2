/*
 * Produces IsHomeEnabledUseCase objects from a configuration repository, a universal toggle and
 * the subscriptions use case. The factory keeps only providers; get resolves all three on each
 * call, in that order, and passes them to newInstance, which constructs a new use case every time.
 */
package com.zendemex.androidapp.ui.flows.main.navigation;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.subscription.GetAllSubscriptionsUseCase;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsHomeEnabledUseCase_Factory implements Factory<IsHomeEnabledUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  /**
   * The IsRafPageEnabledUseCase and IsReactivationWebViewEnabledUseCase factories take only the
   * repository and toggle; this one also needs the subscriptions use case.
   */
  private final Provider<GetAllSubscriptionsUseCase> getAllSubscriptionsUseCaseProvider;

  public IsHomeEnabledUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<GetAllSubscriptionsUseCase> getAllSubscriptionsUseCaseProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
    this.getAllSubscriptionsUseCaseProvider = getAllSubscriptionsUseCaseProvider;
  }

  @Override
  public IsHomeEnabledUseCase get() {
    return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get(), getAllSubscriptionsUseCaseProvider.get());
  }

  public static IsHomeEnabledUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<GetAllSubscriptionsUseCase> getAllSubscriptionsUseCaseProvider) {
    // Only stores the providers; nothing is resolved, so this can run before the dependencies
    // themselves are available.
    return new IsHomeEnabledUseCase_Factory(configurationRepositoryProvider, universalToggleProvider, getAllSubscriptionsUseCaseProvider);
  }

  /**
   * Each direct call builds a separate use case from the three objects given, with no provider
   * involved.
   */
  public static IsHomeEnabledUseCase newInstance(ConfigurationRepository configurationRepository,
      UniversalToggle universalToggle, GetAllSubscriptionsUseCase getAllSubscriptionsUseCase) {
    return new IsHomeEnabledUseCase(configurationRepository, universalToggle, getAllSubscriptionsUseCase);
  }
}

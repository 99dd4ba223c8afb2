/*
 * Supplies IsNcafSupportedUseCase instances to Dagger from three providers: a UniversalToggle, a
 * ConfigurationRepository and a GetCurrentActiveSubscriptionUseCase. Construction, directly or
 * through create, only stores the providers. get() resolves all three, and newInstance passes them
 * to the use case constructor in that order. ProductFamilyMapper_Factory takes the toggle and the
 * repository in the reverse order, so the order has to be checked for each class rather than
 * copied.
 */
package com.zendemex.androidapp.ui.flows.main.navigation;

import com.zendemex.androidapp.ui.flows.main.notifications.messages.usecases.GetCurrentActiveSubscriptionUseCase;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsNcafSupportedUseCase_Factory implements Factory<IsNcafSupportedUseCase> {
  private final Provider<UniversalToggle> universalToggleProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<GetCurrentActiveSubscriptionUseCase> getCurrentActiveSubscriptionUseCaseProvider;

  public IsNcafSupportedUseCase_Factory(
      Provider<UniversalToggle> universalToggleProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<GetCurrentActiveSubscriptionUseCase> getCurrentActiveSubscriptionUseCaseProvider) {
    this.universalToggleProvider = universalToggleProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.getCurrentActiveSubscriptionUseCaseProvider = getCurrentActiveSubscriptionUseCaseProvider;
  }

  @Override
  public IsNcafSupportedUseCase get() {
    // Resolution order is toggle, then repository, then subscription use case. A new use case is
    // built on each call.
    return newInstance(universalToggleProvider.get(), configurationRepositoryProvider.get(), getCurrentActiveSubscriptionUseCaseProvider.get());
  }

  public static IsNcafSupportedUseCase_Factory create(
      Provider<UniversalToggle> universalToggleProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<GetCurrentActiveSubscriptionUseCase> getCurrentActiveSubscriptionUseCaseProvider) {
    return new IsNcafSupportedUseCase_Factory(universalToggleProvider, configurationRepositoryProvider, getCurrentActiveSubscriptionUseCaseProvider);
  }

  /**
   * The argument order must track the IsNcafSupportedUseCase constructor, which get() depends on
   * through this method.
   */
  public static IsNcafSupportedUseCase newInstance(UniversalToggle universalToggle,
      ConfigurationRepository configurationRepository,
      GetCurrentActiveSubscriptionUseCase getCurrentActiveSubscriptionUseCase) {
    return new IsNcafSupportedUseCase(universalToggle, configurationRepository, getCurrentActiveSubscriptionUseCase);
  }
}

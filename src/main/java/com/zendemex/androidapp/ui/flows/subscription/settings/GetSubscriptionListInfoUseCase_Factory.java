/*
 * Builds GetSubscriptionListInfoUseCase for Dagger from five dependencies. Two of them,
 * SanitizeSubscriptionLocaleUseCase and GetBlockedMessageUseCase, are types that sibling factories
 * in this package produce. The constructor and create() only store the five Providers. get()
 * resolves them all at call time and passes the results to newInstance, which invokes the use case
 * constructor, so a new use case comes out of each get().
 */
package com.zendemex.androidapp.ui.flows.subscription.settings;

import com.zendemex.androidapp.ui.flows.main.tabs.mymenu.GetFilteredSubscriptionsUseCase;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSubscriptionListInfoUseCase_Factory implements Factory<GetSubscriptionListInfoUseCase> {
  /**
   * Supplies the filtered-subscriptions use case from the mymenu package, which becomes the first
   * constructor argument.
   */
  private final Provider<GetFilteredSubscriptionsUseCase> getFilteredSubscriptionsUseCaseProvider;

  private final Provider<SanitizeSubscriptionLocaleUseCase> sanitizeSubscriptionLocaleUseCaseProvider;

  private final Provider<GetBlockedMessageUseCase> getBlockedMessageUseCaseProvider;

  /**
   * GetBlockedMessageUseCase also takes a toggle and a configuration repository, so this use case
   * and its blocked-message dependency each obtain them through separate Provider calls.
   */
  private final Provider<UniversalToggle> universalToggleProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetSubscriptionListInfoUseCase_Factory(
      Provider<GetFilteredSubscriptionsUseCase> getFilteredSubscriptionsUseCaseProvider,
      Provider<SanitizeSubscriptionLocaleUseCase> sanitizeSubscriptionLocaleUseCaseProvider,
      Provider<GetBlockedMessageUseCase> getBlockedMessageUseCaseProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.getFilteredSubscriptionsUseCaseProvider = getFilteredSubscriptionsUseCaseProvider;
    this.sanitizeSubscriptionLocaleUseCaseProvider = sanitizeSubscriptionLocaleUseCaseProvider;
    this.getBlockedMessageUseCaseProvider = getBlockedMessageUseCaseProvider;
    this.universalToggleProvider = universalToggleProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public GetSubscriptionListInfoUseCase get() {
    // Each get() queries the five Providers left to right in constructor order, then constructs
    // one use case.
    return newInstance(getFilteredSubscriptionsUseCaseProvider.get(), sanitizeSubscriptionLocaleUseCaseProvider.get(), getBlockedMessageUseCaseProvider.get(), universalToggleProvider.get(), configurationRepositoryProvider.get());
  }

  public static GetSubscriptionListInfoUseCase_Factory create(
      Provider<GetFilteredSubscriptionsUseCase> getFilteredSubscriptionsUseCaseProvider,
      Provider<SanitizeSubscriptionLocaleUseCase> sanitizeSubscriptionLocaleUseCaseProvider,
      Provider<GetBlockedMessageUseCase> getBlockedMessageUseCaseProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new GetSubscriptionListInfoUseCase_Factory(getFilteredSubscriptionsUseCaseProvider, sanitizeSubscriptionLocaleUseCaseProvider, getBlockedMessageUseCaseProvider, universalToggleProvider, configurationRepositoryProvider);
  }

  /**
   * get() calls this, and callers can also call it directly. The parameter order must stay aligned
   * with the constructor of GetSubscriptionListInfoUseCase because Java matches arguments by
   * position.
   */
  public static GetSubscriptionListInfoUseCase newInstance(
      GetFilteredSubscriptionsUseCase getFilteredSubscriptionsUseCase,
      SanitizeSubscriptionLocaleUseCase sanitizeSubscriptionLocaleUseCase,
      GetBlockedMessageUseCase getBlockedMessageUseCase, UniversalToggle universalToggle,
      ConfigurationRepository configurationRepository) {
    return new GetSubscriptionListInfoUseCase(getFilteredSubscriptionsUseCase, sanitizeSubscriptionLocaleUseCase, getBlockedMessageUseCase, universalToggle, configurationRepository);
  }
}

/*
 * Builds IsCrmDiscountFeatureEnabledUseCase from a ConfigurationRepository, a UserSessionState and
 * a UniversalToggle. create() stores one provider for each, and get() reads all three and
 * constructs the use case through newInstance. The result is itself a dependency of
 * CrmDiscountFetchDataUseCase, whose factory takes a provider of this use case type.
 */
package com.zendemex.domain.discount.communication.crm;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.auth.api.domain.model.UserSessionState;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsCrmDiscountFeatureEnabledUseCase_Factory implements Factory<IsCrmDiscountFeatureEnabledUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * The session state is read from this provider only when get() runs, so each new use case
   * receives whatever state the provider returns at that time. The factory keeps no copy.
   */
  private final Provider<UserSessionState> userSessionStateProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  public IsCrmDiscountFeatureEnabledUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UserSessionState> userSessionStateProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.userSessionStateProvider = userSessionStateProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public IsCrmDiscountFeatureEnabledUseCase get() {
    return newInstance(configurationRepositoryProvider.get(), userSessionStateProvider.get(), universalToggleProvider.get());
  }

  public static IsCrmDiscountFeatureEnabledUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UserSessionState> userSessionStateProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new IsCrmDiscountFeatureEnabledUseCase_Factory(configurationRepositoryProvider, userSessionStateProvider, universalToggleProvider);
  }

  /**
   * Argument order is configuration, session state, toggle, matching the constructor and get().
   */
  public static IsCrmDiscountFeatureEnabledUseCase newInstance(
      ConfigurationRepository configurationRepository, UserSessionState userSessionState,
      UniversalToggle universalToggle) {
    return new IsCrmDiscountFeatureEnabledUseCase(configurationRepository, userSessionState, universalToggle);
  }
}

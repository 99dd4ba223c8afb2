/*
 * Builds GetAccountSettingsUseCase from five providers. Three are settings use cases: authorized
 * with subscriptions, authorized with no subscriptions, and guest. The other two are the user
 * manager and the all-subscriptions use case. The factory stores the providers, get() resolves
 * them, and newInstance() passes them to the constructor. Resolving the no-subscriptions provider
 * can pull in a deeper chain seen in this package, such as the account-info use case and, through
 * it, the achievements URL use case.
 */
package com.zendemex.androidapp.ui.flows.main.settings.usecase;

import com.zendemex.domain.customer.UserManager;
import com.zendemex.domain.subscription.GetAllSubscriptionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAccountSettingsUseCase_Factory implements Factory<GetAccountSettingsUseCase> {
  private final Provider<GetAuthorizedWithSubscriptionsUseCase> getAuthorizedWithSubscriptionsUseCaseProvider;

  private final Provider<GetAuthorizedNoSubscriptionsUseCase> getAuthorizedNoSubscriptionsUseCaseProvider;

  private final Provider<GetGuestAccountSettingsUseCase> getGuestAccountSettingsUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<GetAllSubscriptionsUseCase> getAllSubscriptionsUseCaseProvider;

  public GetAccountSettingsUseCase_Factory(
      Provider<GetAuthorizedWithSubscriptionsUseCase> getAuthorizedWithSubscriptionsUseCaseProvider,
      Provider<GetAuthorizedNoSubscriptionsUseCase> getAuthorizedNoSubscriptionsUseCaseProvider,
      Provider<GetGuestAccountSettingsUseCase> getGuestAccountSettingsUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<GetAllSubscriptionsUseCase> getAllSubscriptionsUseCaseProvider) {
    this.getAuthorizedWithSubscriptionsUseCaseProvider = getAuthorizedWithSubscriptionsUseCaseProvider;
    this.getAuthorizedNoSubscriptionsUseCaseProvider = getAuthorizedNoSubscriptionsUseCaseProvider;
    this.getGuestAccountSettingsUseCaseProvider = getGuestAccountSettingsUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.getAllSubscriptionsUseCaseProvider = getAllSubscriptionsUseCaseProvider;
  }

  @Override
  public GetAccountSettingsUseCase get() {
    // Resolves all five providers on every call, left to right, before the constructor runs. An
    // exception from any of them means no use case is returned.
    return newInstance(getAuthorizedWithSubscriptionsUseCaseProvider.get(), getAuthorizedNoSubscriptionsUseCaseProvider.get(), getGuestAccountSettingsUseCaseProvider.get(), userManagerProvider.get(), getAllSubscriptionsUseCaseProvider.get());
  }

  public static GetAccountSettingsUseCase_Factory create(
      Provider<GetAuthorizedWithSubscriptionsUseCase> getAuthorizedWithSubscriptionsUseCaseProvider,
      Provider<GetAuthorizedNoSubscriptionsUseCase> getAuthorizedNoSubscriptionsUseCaseProvider,
      Provider<GetGuestAccountSettingsUseCase> getGuestAccountSettingsUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<GetAllSubscriptionsUseCase> getAllSubscriptionsUseCaseProvider) {
    // create() and the constructor take identical arguments in identical order, so either can be
    // used to wire the factory.
    return new GetAccountSettingsUseCase_Factory(getAuthorizedWithSubscriptionsUseCaseProvider, getAuthorizedNoSubscriptionsUseCaseProvider, getGuestAccountSettingsUseCaseProvider, userManagerProvider, getAllSubscriptionsUseCaseProvider);
  }

  public static GetAccountSettingsUseCase newInstance(
      GetAuthorizedWithSubscriptionsUseCase getAuthorizedWithSubscriptionsUseCase,
      GetAuthorizedNoSubscriptionsUseCase getAuthorizedNoSubscriptionsUseCase,
      GetGuestAccountSettingsUseCase getGuestAccountSettingsUseCase, UserManager manager,
      GetAllSubscriptionsUseCase getAllSubscriptionsUseCase) {
    // Argument order mirrors the constructor. Since each type is distinct, a mismatch between
    // get(), newInstance() and the constructor shows up as a compile error.
    return new GetAccountSettingsUseCase(getAuthorizedWithSubscriptionsUseCase, getAuthorizedNoSubscriptionsUseCase, getGuestAccountSettingsUseCase, manager, getAllSubscriptionsUseCase);
  }
}

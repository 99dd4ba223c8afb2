/*
 * Builds GetAccountInfoUseCase from providers for the all-subscriptions use case, the
 * achievements-page URL use case and the user manager. get() resolves the three providers and
 * hands them to newInstance(), which calls the constructor. The achievements URL use case has its
 * own factory in this package, so resolving that provider may in turn build it from its four
 * dependencies.
 */
package com.zendemex.androidapp.ui.flows.main.settings.usecase;

import com.zendemex.domain.customer.UserManager;
import com.zendemex.domain.subscription.GetAllSubscriptionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAccountInfoUseCase_Factory implements Factory<GetAccountInfoUseCase> {
  private final Provider<GetAllSubscriptionsUseCase> getAllSubscriptionUseCaseProvider;

  private final Provider<GetAchievementsPageUrlUseCase> getAchievementsPageUrlUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  public GetAccountInfoUseCase_Factory(
      Provider<GetAllSubscriptionsUseCase> getAllSubscriptionUseCaseProvider,
      Provider<GetAchievementsPageUrlUseCase> getAchievementsPageUrlUseCaseProvider,
      Provider<UserManager> userManagerProvider) {
    this.getAllSubscriptionUseCaseProvider = getAllSubscriptionUseCaseProvider;
    this.getAchievementsPageUrlUseCaseProvider = getAchievementsPageUrlUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public GetAccountInfoUseCase get() {
    // The order matches the constructor's parameters. Each provider is resolved once per call, so
    // each call yields a new use case.
    return newInstance(getAllSubscriptionUseCaseProvider.get(), getAchievementsPageUrlUseCaseProvider.get(), userManagerProvider.get());
  }

  public static GetAccountInfoUseCase_Factory create(
      Provider<GetAllSubscriptionsUseCase> getAllSubscriptionUseCaseProvider,
      Provider<GetAchievementsPageUrlUseCase> getAchievementsPageUrlUseCaseProvider,
      Provider<UserManager> userManagerProvider) {
    return new GetAccountInfoUseCase_Factory(getAllSubscriptionUseCaseProvider, getAchievementsPageUrlUseCaseProvider, userManagerProvider);
  }

  /**
   * The parameter names differ from the field names, but only their position matters here.
   */
  public static GetAccountInfoUseCase newInstance(GetAllSubscriptionsUseCase getAllSubscriptionsUseCase,
      GetAchievementsPageUrlUseCase getAchievementsPageUrlUseCase, UserManager manager) {
    return new GetAccountInfoUseCase(getAllSubscriptionsUseCase, getAchievementsPageUrlUseCase, manager);
  }
}

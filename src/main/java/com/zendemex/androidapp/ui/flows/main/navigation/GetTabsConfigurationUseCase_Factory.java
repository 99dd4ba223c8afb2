/*
 * Builds GetTabsConfigurationUseCase objects from five dependencies: the user manager, the
 * subscriptions use case, IsHomeEnabledUseCase, IsRafPageEnabledUseCase and
 * GetNotificationTabInfoUseCase. get resolves every provider each time and hands the results to
 * newInstance, which calls the use case constructor. create and the constructor do nothing but
 * store the providers, so building this factory touches none of the dependencies.
 */
package com.zendemex.androidapp.ui.flows.main.navigation;

import com.zendemex.domain.customer.UserManager;
import com.zendemex.domain.subscription.GetAllSubscriptionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTabsConfigurationUseCase_Factory implements Factory<GetTabsConfigurationUseCase> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<GetAllSubscriptionsUseCase> getAllSubscriptionsUseCaseProvider;

  /**
   * This provider and the next two yield use cases that themselves take constructor arguments, so
   * one get can trigger several nested constructions, depending on how those providers are bound.
   */
  private final Provider<IsHomeEnabledUseCase> isHomeEnabledUseCaseProvider;

  private final Provider<IsRafPageEnabledUseCase> isRafPageEnabledUseCaseProvider;

  private final Provider<GetNotificationTabInfoUseCase> getNotificationTabInfoUseCaseProvider;

  public GetTabsConfigurationUseCase_Factory(Provider<UserManager> userManagerProvider,
      Provider<GetAllSubscriptionsUseCase> getAllSubscriptionsUseCaseProvider,
      Provider<IsHomeEnabledUseCase> isHomeEnabledUseCaseProvider,
      Provider<IsRafPageEnabledUseCase> isRafPageEnabledUseCaseProvider,
      Provider<GetNotificationTabInfoUseCase> getNotificationTabInfoUseCaseProvider) {
    this.userManagerProvider = userManagerProvider;
    this.getAllSubscriptionsUseCaseProvider = getAllSubscriptionsUseCaseProvider;
    this.isHomeEnabledUseCaseProvider = isHomeEnabledUseCaseProvider;
    this.isRafPageEnabledUseCaseProvider = isRafPageEnabledUseCaseProvider;
    this.getNotificationTabInfoUseCaseProvider = getNotificationTabInfoUseCaseProvider;
  }

  @Override
  public GetTabsConfigurationUseCase get() {
    // Resolution order is user manager, subscriptions, IsHomeEnabledUseCase,
    // IsRafPageEnabledUseCase, then GetNotificationTabInfoUseCase. The first provider to throw
    // stops the call before any use case is built.
    return newInstance(userManagerProvider.get(), getAllSubscriptionsUseCaseProvider.get(), isHomeEnabledUseCaseProvider.get(), isRafPageEnabledUseCaseProvider.get(), getNotificationTabInfoUseCaseProvider.get());
  }

  public static GetTabsConfigurationUseCase_Factory create(
      Provider<UserManager> userManagerProvider,
      Provider<GetAllSubscriptionsUseCase> getAllSubscriptionsUseCaseProvider,
      Provider<IsHomeEnabledUseCase> isHomeEnabledUseCaseProvider,
      Provider<IsRafPageEnabledUseCase> isRafPageEnabledUseCaseProvider,
      Provider<GetNotificationTabInfoUseCase> getNotificationTabInfoUseCaseProvider) {
    return new GetTabsConfigurationUseCase_Factory(userManagerProvider, getAllSubscriptionsUseCaseProvider, isHomeEnabledUseCaseProvider, isRafPageEnabledUseCaseProvider, getNotificationTabInfoUseCaseProvider);
  }

  /**
   * Takes five positional parameters of distinct types, so the compiler rejects a call that passes
   * them out of order.
   */
  public static GetTabsConfigurationUseCase newInstance(UserManager userManager,
      GetAllSubscriptionsUseCase getAllSubscriptionsUseCase,
      IsHomeEnabledUseCase isHomeEnabledUseCase, IsRafPageEnabledUseCase isRafPageEnabledUseCase,
      GetNotificationTabInfoUseCase getNotificationTabInfoUseCase) {
    return new GetTabsConfigurationUseCase(userManager, getAllSubscriptionsUseCase, isHomeEnabledUseCase, isRafPageEnabledUseCase, getNotificationTabInfoUseCase);
  }
}

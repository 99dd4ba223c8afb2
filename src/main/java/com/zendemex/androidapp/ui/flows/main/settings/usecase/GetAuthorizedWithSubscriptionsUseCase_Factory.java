/*
 * Builds GetAuthorizedWithSubscriptionsUseCase for dependency injection by holding one provider
 * for each of its six constructor dependencies and resolving them only when an instance is
 * requested. create wraps the providers in a factory, get pulls one value from every provider and
 * hands them to newInstance, and newInstance calls the constructor directly. Callers that already
 * hold the six dependencies can skip the providers and call newInstance alone.
 */
package com.zendemex.androidapp.ui.flows.main.settings.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAuthorizedWithSubscriptionsUseCase_Factory
    implements Factory<GetAuthorizedWithSubscriptionsUseCase> {
  /**
   * All six provider fields are assigned once in the constructor and never changed, so one factory
   * always resolves from the same sources.
   */
  private final Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider;

  private final Provider<GetMoreInfoUseCase> getMoreInfoUseCaseProvider;

  private final Provider<GetContactCustomerCareUseCase> getContactCustomerCareUseCaseProvider;

  private final Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider;

  private final Provider<GetCustomerInfoUseCase> getCustomerInfoUseCaseProvider;

  private final Provider<ShowFeedbackOptionHelper> showFeedbackOptionHelperProvider;

  public GetAuthorizedWithSubscriptionsUseCase_Factory(
      Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider,
      Provider<GetMoreInfoUseCase> getMoreInfoUseCaseProvider,
      Provider<GetContactCustomerCareUseCase> getContactCustomerCareUseCaseProvider,
      Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider,
      Provider<GetCustomerInfoUseCase> getCustomerInfoUseCaseProvider,
      Provider<ShowFeedbackOptionHelper> showFeedbackOptionHelperProvider) {
    this.getAppSettingsUseCaseProvider = getAppSettingsUseCaseProvider;
    this.getMoreInfoUseCaseProvider = getMoreInfoUseCaseProvider;
    this.getContactCustomerCareUseCaseProvider = getContactCustomerCareUseCaseProvider;
    this.getAccountInfoUseCaseProvider = getAccountInfoUseCaseProvider;
    this.getCustomerInfoUseCaseProvider = getCustomerInfoUseCaseProvider;
    this.showFeedbackOptionHelperProvider = showFeedbackOptionHelperProvider;
  }

  /**
   * Every call resolves all six providers again and builds a new use case, so whether two results
   * share a dependency depends on how each provider is bound.
   */
  @Override
  public GetAuthorizedWithSubscriptionsUseCase get() {
    return newInstance(
        getAppSettingsUseCaseProvider.get(),
        getMoreInfoUseCaseProvider.get(),
        getContactCustomerCareUseCaseProvider.get(),
        getAccountInfoUseCaseProvider.get(),
        getCustomerInfoUseCaseProvider.get(),
        showFeedbackOptionHelperProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the providers in the same order.
   */
  public static GetAuthorizedWithSubscriptionsUseCase_Factory create(
      Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider,
      Provider<GetMoreInfoUseCase> getMoreInfoUseCaseProvider,
      Provider<GetContactCustomerCareUseCase> getContactCustomerCareUseCaseProvider,
      Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider,
      Provider<GetCustomerInfoUseCase> getCustomerInfoUseCaseProvider,
      Provider<ShowFeedbackOptionHelper> showFeedbackOptionHelperProvider) {
    return new GetAuthorizedWithSubscriptionsUseCase_Factory(
        getAppSettingsUseCaseProvider,
        getMoreInfoUseCaseProvider,
        getContactCustomerCareUseCaseProvider,
        getAccountInfoUseCaseProvider,
        getCustomerInfoUseCaseProvider,
        showFeedbackOptionHelperProvider);
  }

  /**
   * Arguments go straight to the constructor in the same order with no null checks, so a null
   * dependency reaches the use case unchanged.
   */
  public static GetAuthorizedWithSubscriptionsUseCase newInstance(
      GetAppSettingsUseCase getAppSettingsUseCase,
      GetMoreInfoUseCase getMoreInfoUseCase,
      GetContactCustomerCareUseCase getContactCustomerCareUseCase,
      GetAccountInfoUseCase getAccountInfoUseCase,
      GetCustomerInfoUseCase getCustomerInfoUseCase,
      ShowFeedbackOptionHelper showFeedbackOptionHelper) {
    return new GetAuthorizedWithSubscriptionsUseCase(
        getAppSettingsUseCase,
        getMoreInfoUseCase,
        getContactCustomerCareUseCase,
        getAccountInfoUseCase,
        getCustomerInfoUseCase,
        showFeedbackOptionHelper);
  }
}

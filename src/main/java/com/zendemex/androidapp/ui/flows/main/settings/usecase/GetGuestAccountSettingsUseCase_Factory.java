/*
 * Builds GetGuestAccountSettingsUseCase from four dependencies: app settings, more info, contact
 * customer care and the feedback option helper. Unlike the authorized factory in this package, it
 * takes no account info or customer info use case. get resolves each provider and forwards the
 * values through newInstance to the constructor, and create is the static way to build the
 * factory.
 */
package com.zendemex.androidapp.ui.flows.main.settings.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGuestAccountSettingsUseCase_Factory
    implements Factory<GetGuestAccountSettingsUseCase> {
  private final Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider;

  private final Provider<GetMoreInfoUseCase> getMoreInfoUseCaseProvider;

  private final Provider<GetContactCustomerCareUseCase> getContactCustomerCareUseCaseProvider;

  /**
   * The feedback helper provider is the last of the four fields and fills the last constructor
   * argument.
   */
  private final Provider<ShowFeedbackOptionHelper> showFeedbackOptionHelperProvider;

  public GetGuestAccountSettingsUseCase_Factory(
      Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider,
      Provider<GetMoreInfoUseCase> getMoreInfoUseCaseProvider,
      Provider<GetContactCustomerCareUseCase> getContactCustomerCareUseCaseProvider,
      Provider<ShowFeedbackOptionHelper> showFeedbackOptionHelperProvider) {
    this.getAppSettingsUseCaseProvider = getAppSettingsUseCaseProvider;
    this.getMoreInfoUseCaseProvider = getMoreInfoUseCaseProvider;
    this.getContactCustomerCareUseCaseProvider = getContactCustomerCareUseCaseProvider;
    this.showFeedbackOptionHelperProvider = showFeedbackOptionHelperProvider;
  }

  /**
   * Each call resolves all four providers again and returns a new use case.
   */
  @Override
  public GetGuestAccountSettingsUseCase get() {
    return newInstance(
        getAppSettingsUseCaseProvider.get(),
        getMoreInfoUseCaseProvider.get(),
        getContactCustomerCareUseCaseProvider.get(),
        showFeedbackOptionHelperProvider.get());
  }

  public static GetGuestAccountSettingsUseCase_Factory create(
      Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider,
      Provider<GetMoreInfoUseCase> getMoreInfoUseCaseProvider,
      Provider<GetContactCustomerCareUseCase> getContactCustomerCareUseCaseProvider,
      Provider<ShowFeedbackOptionHelper> showFeedbackOptionHelperProvider) {
    return new GetGuestAccountSettingsUseCase_Factory(
        getAppSettingsUseCaseProvider,
        getMoreInfoUseCaseProvider,
        getContactCustomerCareUseCaseProvider,
        showFeedbackOptionHelperProvider);
  }

  /**
   * Passes the four dependencies to the constructor in order, with no null checks or caching.
   */
  public static GetGuestAccountSettingsUseCase newInstance(
      GetAppSettingsUseCase getAppSettingsUseCase,
      GetMoreInfoUseCase getMoreInfoUseCase,
      GetContactCustomerCareUseCase getContactCustomerCareUseCase,
      ShowFeedbackOptionHelper showFeedbackOptionHelper) {
    return new GetGuestAccountSettingsUseCase(
        getAppSettingsUseCase,
        getMoreInfoUseCase,
        getContactCustomerCareUseCase,
        showFeedbackOptionHelper);
  }
}

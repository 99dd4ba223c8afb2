/*
 * Builds GetAuthorizedNoSubscriptionsUseCase from six providers, all for types in this package.
 * They cover the app settings, more-info, contact-customer-care, account info and customer info
 * use cases, plus a feedback-option helper. The factory only stores providers; get() resolves all
 * six, and newInstance() passes them to the constructor. Two of these dependencies have factories
 * shown here, so resolving them can build further objects. For example, the account-info use case
 * needs the achievements URL use case, which needs four more dependencies. The built object is in
 * turn one of the inputs that GetAccountSettingsUseCase_Factory resolves.
 */
package com.zendemex.androidapp.ui.flows.main.settings.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAuthorizedNoSubscriptionsUseCase_Factory implements Factory<GetAuthorizedNoSubscriptionsUseCase> {
  private final Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider;

  private final Provider<GetMoreInfoUseCase> getMoreInfoUseCaseProvider;

  private final Provider<GetContactCustomerCareUseCase> getContactCustomerCareUseCaseProvider;

  private final Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider;

  private final Provider<GetCustomerInfoUseCase> getCustomerInfoUseCaseProvider;

  private final Provider<ShowFeedbackOptionHelper> showFeedbackOptionHelperProvider;

  public GetAuthorizedNoSubscriptionsUseCase_Factory(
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

  @Override
  public GetAuthorizedNoSubscriptionsUseCase get() {
    // Six resolutions per call, left to right. A new use case is constructed each time, and a
    // failure in any provider aborts before construction.
    return newInstance(getAppSettingsUseCaseProvider.get(), getMoreInfoUseCaseProvider.get(), getContactCustomerCareUseCaseProvider.get(), getAccountInfoUseCaseProvider.get(), getCustomerInfoUseCaseProvider.get(), showFeedbackOptionHelperProvider.get());
  }

  public static GetAuthorizedNoSubscriptionsUseCase_Factory create(
      Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider,
      Provider<GetMoreInfoUseCase> getMoreInfoUseCaseProvider,
      Provider<GetContactCustomerCareUseCase> getContactCustomerCareUseCaseProvider,
      Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider,
      Provider<GetCustomerInfoUseCase> getCustomerInfoUseCaseProvider,
      Provider<ShowFeedbackOptionHelper> showFeedbackOptionHelperProvider) {
    // Returns a fresh factory holding the six providers; nothing is resolved until get() is
    // called.
    return new GetAuthorizedNoSubscriptionsUseCase_Factory(getAppSettingsUseCaseProvider, getMoreInfoUseCaseProvider, getContactCustomerCareUseCaseProvider, getAccountInfoUseCaseProvider, getCustomerInfoUseCaseProvider, showFeedbackOptionHelperProvider);
  }

  public static GetAuthorizedNoSubscriptionsUseCase newInstance(GetAppSettingsUseCase getAppSettingsUseCase,
      GetMoreInfoUseCase getMoreInfoUseCase, GetContactCustomerCareUseCase getContactCustomerCareUseCase,
      GetAccountInfoUseCase getAccountInfoUseCase,
      GetCustomerInfoUseCase getCustomerInfoUseCase, ShowFeedbackOptionHelper showFeedbackOptionHelper) {
    // The constructor order is app settings, more info, customer care, account info, customer
    // info, feedback helper. get() and create() use the same order, and the distinct types make
    // any mismatch a compile error.
    return new GetAuthorizedNoSubscriptionsUseCase(getAppSettingsUseCase, getMoreInfoUseCase, getContactCustomerCareUseCase, getAccountInfoUseCase, getCustomerInfoUseCase, showFeedbackOptionHelper);
  }
}

/*
 * Builds SettingsSubscriptionsListPresenter for Dagger from six dependencies: the list-info use
 * case, the list mapper, a tracking helper, a NetworkHelper, a StringProvider and
 * ErrorHandleUtils. The constructor and create() only keep the Providers, and get() resolves all
 * six and passes them to newInstance. As the sibling factories show, the use case itself needs the
 * locale-sanitizing and blocked-message use cases, and the mapper needs a BlockedMessageMapper, so
 * resolving this presenter reaches down that chain.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings;

import com.zendemex.androidapp.util.ErrorHandleUtils;
import com.zendemex.i18n.StringProvider;
import com.zendemex.system.services.NetworkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsSubscriptionsListPresenter_Factory implements Factory<SettingsSubscriptionsListPresenter> {
  private final Provider<GetSubscriptionListInfoUseCase> getSubscriptionListInfoUseCaseProvider;

  private final Provider<SubscriptionListMapper> subscriptionListMapperProvider;

  private final Provider<SubscriptionSettingsTrackingHelper> trackingHelperProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  /**
   * Despite the name, this field holds a Provider and not a StringProvider, so get() must be
   * called on it.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<ErrorHandleUtils> errorHandleUtilsProvider;

  public SettingsSubscriptionsListPresenter_Factory(
      Provider<GetSubscriptionListInfoUseCase> getSubscriptionListInfoUseCaseProvider,
      Provider<SubscriptionListMapper> subscriptionListMapperProvider,
      Provider<SubscriptionSettingsTrackingHelper> trackingHelperProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<StringProvider> stringProvider,
      Provider<ErrorHandleUtils> errorHandleUtilsProvider) {
    this.getSubscriptionListInfoUseCaseProvider = getSubscriptionListInfoUseCaseProvider;
    this.subscriptionListMapperProvider = subscriptionListMapperProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.stringProvider = stringProvider;
    this.errorHandleUtilsProvider = errorHandleUtilsProvider;
  }

  @Override
  public SettingsSubscriptionsListPresenter get() {
    // Resolves the six Providers left to right and builds a new presenter on each call.
    return newInstance(getSubscriptionListInfoUseCaseProvider.get(), subscriptionListMapperProvider.get(), trackingHelperProvider.get(), networkHelperProvider.get(), stringProvider.get(), errorHandleUtilsProvider.get());
  }

  public static SettingsSubscriptionsListPresenter_Factory create(
      Provider<GetSubscriptionListInfoUseCase> getSubscriptionListInfoUseCaseProvider,
      Provider<SubscriptionListMapper> subscriptionListMapperProvider,
      Provider<SubscriptionSettingsTrackingHelper> trackingHelperProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<StringProvider> stringProvider,
      Provider<ErrorHandleUtils> errorHandleUtilsProvider) {
    return new SettingsSubscriptionsListPresenter_Factory(getSubscriptionListInfoUseCaseProvider, subscriptionListMapperProvider, trackingHelperProvider, networkHelperProvider, stringProvider, errorHandleUtilsProvider);
  }

  /**
   * Builds the presenter directly. Parameters are matched to the presenter constructor by
   * position, so reordering either side means changing the other as well.
   */
  public static SettingsSubscriptionsListPresenter newInstance(
      GetSubscriptionListInfoUseCase getSubscriptionListInfoUseCase,
      SubscriptionListMapper subscriptionListMapper,
      SubscriptionSettingsTrackingHelper trackingHelper, NetworkHelper networkHelper,
      StringProvider stringProvider, ErrorHandleUtils errorHandleUtils) {
    return new SettingsSubscriptionsListPresenter(getSubscriptionListInfoUseCase, subscriptionListMapper, trackingHelper, networkHelper, stringProvider, errorHandleUtils);
  }
}

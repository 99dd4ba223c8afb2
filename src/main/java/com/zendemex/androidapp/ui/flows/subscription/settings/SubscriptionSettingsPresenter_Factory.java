/*
 * Builds SubscriptionSettingsPresenter for Dagger from six dependencies: ConfigurationRepository,
 * the settings tracking helper, SubscriptionRepository, a ShippingPriceMapper from the
 * servingamount package, a StringProvider and GetSubscriptionSettingsInfoUseCase. Construction
 * stores only Providers. get() resolves all six at call time, and newInstance calls the presenter
 * constructor with them. GetSubscriptionSettingsInfoUseCase needs no dependencies, so its Provider
 * can be the single shared factory returned by
 * GetSubscriptionSettingsInfoUseCase_Factory.create().
 */
package com.zendemex.androidapp.ui.flows.subscription.settings;

import com.zendemex.androidapp.ui.flows.subscription.settings.servingamount.ShippingPriceMapper;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.subscription.repository.SubscriptionRepository;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionSettingsPresenter_Factory implements Factory<SubscriptionSettingsPresenter> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * SettingsSubscriptionsListPresenter_Factory takes the same Provider type, so both presenters
   * depend on SubscriptionSettingsTrackingHelper.
   */
  private final Provider<SubscriptionSettingsTrackingHelper> trackingHelperProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<ShippingPriceMapper> shippingPriceMapperProvider;

  /**
   * Despite the name, this field is a Provider, and get() must be called to obtain the
   * StringProvider.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<GetSubscriptionSettingsInfoUseCase> getSubscriptionSettingsInfoUseCaseProvider;

  public SubscriptionSettingsPresenter_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<SubscriptionSettingsTrackingHelper> trackingHelperProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ShippingPriceMapper> shippingPriceMapperProvider,
      Provider<StringProvider> stringProvider,
      Provider<GetSubscriptionSettingsInfoUseCase> getSubscriptionSettingsInfoUseCaseProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.shippingPriceMapperProvider = shippingPriceMapperProvider;
    this.stringProvider = stringProvider;
    this.getSubscriptionSettingsInfoUseCaseProvider = getSubscriptionSettingsInfoUseCaseProvider;
  }

  @Override
  public SubscriptionSettingsPresenter get() {
    // Arguments are resolved left to right, so the configuration repository is requested first and
    // the settings-info use case last.
    return newInstance(configurationRepositoryProvider.get(), trackingHelperProvider.get(), subscriptionRepositoryProvider.get(), shippingPriceMapperProvider.get(), stringProvider.get(), getSubscriptionSettingsInfoUseCaseProvider.get());
  }

  public static SubscriptionSettingsPresenter_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<SubscriptionSettingsTrackingHelper> trackingHelperProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ShippingPriceMapper> shippingPriceMapperProvider,
      Provider<StringProvider> stringProvider,
      Provider<GetSubscriptionSettingsInfoUseCase> getSubscriptionSettingsInfoUseCaseProvider) {
    return new SubscriptionSettingsPresenter_Factory(configurationRepositoryProvider, trackingHelperProvider, subscriptionRepositoryProvider, shippingPriceMapperProvider, stringProvider, getSubscriptionSettingsInfoUseCaseProvider);
  }

  /**
   * Parameter order mirrors the presenter constructor, and a change to one must be made in the
   * other, since Java matches arguments by position.
   */
  public static SubscriptionSettingsPresenter newInstance(
      ConfigurationRepository configurationRepository,
      SubscriptionSettingsTrackingHelper trackingHelper,
      SubscriptionRepository subscriptionRepository, ShippingPriceMapper shippingPriceMapper,
      StringProvider stringProvider,
      GetSubscriptionSettingsInfoUseCase getSubscriptionSettingsInfoUseCase) {
    return new SubscriptionSettingsPresenter(configurationRepository, trackingHelper, subscriptionRepository, shippingPriceMapper, stringProvider, getSubscriptionSettingsInfoUseCase);
  }
}

/*
 * Produces EarlyAndDelayTrackingHelper objects for Dagger from seven Providers. They cover screen
 * storage, the advertising id, the app version, the delayed and early banner use cases, the
 * customer repository and a delivery formatter. The providers are kept exactly as passed to the
 * constructor or to create. Whenever get() runs, they are resolved together in field order, and
 * newInstance calls the helper constructor with the seven values in that order.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlyanddelay;

import com.zendemex.androidapp.ui.flows.deliveryheader.banner.usecase.GetDelayedBannerUseCase;
import com.zendemex.androidapp.ui.flows.deliveryheader.banner.usecase.GetEarlyBannerUseCase;
import com.zendemex.androidapp.ui.flows.deliveryheader.state.DeliveryFormatter;
import com.zendemex.data.customer.AdvertisingIdProvider;
import com.zendemex.domain.customer.CustomerRepository;
import com.zendemex.tracking.SharedScreenStorage;
import com.zendemex.tracking.TrackingAppVersionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EarlyAndDelayTrackingHelper_Factory implements Factory<EarlyAndDelayTrackingHelper> {
  private final Provider<SharedScreenStorage> sharedScreenStorageProvider;

  /**
   * Unlike the other fields, this name has no Provider-of suffix, yet it holds a Provider that
   * wraps an AdvertisingIdProvider. get() unwraps it once per call.
   */
  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  /**
   * This field is also a Provider wrapping another provider type, here TrackingAppVersionProvider.
   * Its get() yields the instance that is passed to the helper.
   */
  private final Provider<TrackingAppVersionProvider> appVersionProvider;

  private final Provider<GetDelayedBannerUseCase> getDelayedBannerUseCaseProvider;

  private final Provider<GetEarlyBannerUseCase> getEarlyBannerUseCaseProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<DeliveryFormatter> deliveryFormatterProvider;

  public EarlyAndDelayTrackingHelper_Factory(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider,
      Provider<GetDelayedBannerUseCase> getDelayedBannerUseCaseProvider,
      Provider<GetEarlyBannerUseCase> getEarlyBannerUseCaseProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<DeliveryFormatter> deliveryFormatterProvider) {
    this.sharedScreenStorageProvider = sharedScreenStorageProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.appVersionProvider = appVersionProvider;
    this.getDelayedBannerUseCaseProvider = getDelayedBannerUseCaseProvider;
    this.getEarlyBannerUseCaseProvider = getEarlyBannerUseCaseProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.deliveryFormatterProvider = deliveryFormatterProvider;
  }

  @Override
  public EarlyAndDelayTrackingHelper get() {
    // The seven lookups run left to right before the constructor is called. If any one of them
    // throws, no helper is created and the later providers are not asked. Every successful call
    // returns a separate helper.
    return newInstance(sharedScreenStorageProvider.get(), advertisingIdProvider.get(), appVersionProvider.get(), getDelayedBannerUseCaseProvider.get(), getEarlyBannerUseCaseProvider.get(), customerRepositoryProvider.get(), deliveryFormatterProvider.get());
  }

  public static EarlyAndDelayTrackingHelper_Factory create(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider,
      Provider<GetDelayedBannerUseCase> getDelayedBannerUseCaseProvider,
      Provider<GetEarlyBannerUseCase> getEarlyBannerUseCaseProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<DeliveryFormatter> deliveryFormatterProvider) {
    return new EarlyAndDelayTrackingHelper_Factory(sharedScreenStorageProvider, advertisingIdProvider, appVersionProvider, getDelayedBannerUseCaseProvider, getEarlyBannerUseCaseProvider, customerRepositoryProvider, deliveryFormatterProvider);
  }

  /**
   * In this method, advertisingIdProvider and appVersionProvider are the resolved objects, not
   * Providers. Because the method is static, these names refer only to the arguments and never to
   * the fields of the same name.
   */
  public static EarlyAndDelayTrackingHelper newInstance(SharedScreenStorage sharedScreenStorage,
      AdvertisingIdProvider advertisingIdProvider, TrackingAppVersionProvider appVersionProvider,
      GetDelayedBannerUseCase getDelayedBannerUseCase, GetEarlyBannerUseCase getEarlyBannerUseCase,
      CustomerRepository customerRepository, DeliveryFormatter deliveryFormatter) {
    return new EarlyAndDelayTrackingHelper(sharedScreenStorage, advertisingIdProvider, appVersionProvider, getDelayedBannerUseCase, getEarlyBannerUseCase, customerRepository, deliveryFormatter);
  }
}

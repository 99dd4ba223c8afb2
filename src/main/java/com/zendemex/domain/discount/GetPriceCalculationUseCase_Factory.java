/*
 * Builds GetPriceCalculationUseCase instances for Dagger from providers of the configuration,
 * price, subscription and voucher repositories. get resolves the four providers and passes them to
 * newInstance, which invokes the constructor. create is a static wrapper around the factory
 * constructor. Every get call yields a fresh use case, while repository sharing is left to the
 * provider bindings.
 */
package com.zendemex.domain.discount;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.price.repository.PriceRepository;
import com.zendemex.domain.subscription.repository.SubscriptionRepository;
import com.zendemex.domain.voucher.repository.VoucherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPriceCalculationUseCase_Factory implements Factory<GetPriceCalculationUseCase> {
  /**
   * Final and set once in the constructor, like the other three provider fields. A null provider
   * surfaces only as a NullPointerException in get.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<PriceRepository> priceRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<VoucherRepository> voucherRepositoryProvider;

  public GetPriceCalculationUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<PriceRepository> priceRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<VoucherRepository> voucherRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.priceRepositoryProvider = priceRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.voucherRepositoryProvider = voucherRepositoryProvider;
  }

  @Override
  public GetPriceCalculationUseCase get() {
    // Resolves configuration, price, subscription and voucher providers in that order on every
    // call, so no dependency is cached by this factory.
    return newInstance(configurationRepositoryProvider.get(), priceRepositoryProvider.get(), subscriptionRepositoryProvider.get(), voucherRepositoryProvider.get());
  }

  public static GetPriceCalculationUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<PriceRepository> priceRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<VoucherRepository> voucherRepositoryProvider) {
    return new GetPriceCalculationUseCase_Factory(configurationRepositoryProvider, priceRepositoryProvider, subscriptionRepositoryProvider, voucherRepositoryProvider);
  }

  public static GetPriceCalculationUseCase newInstance(
      ConfigurationRepository configurationRepository, PriceRepository priceRepository,
      SubscriptionRepository subscriptionRepository, VoucherRepository voucherRepository) {
    // Argument order must match the GetPriceCalculationUseCase constructor exactly; this method
    // does nothing besides calling it.
    return new GetPriceCalculationUseCase(configurationRepository, priceRepository, subscriptionRepository, voucherRepository);
  }
}

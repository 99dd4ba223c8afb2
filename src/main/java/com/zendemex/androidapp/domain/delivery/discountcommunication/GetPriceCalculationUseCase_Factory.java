/*
 * Produces GetPriceCalculationUseCase for Dagger from providers of a configuration repository, a
 * price repository, a subscription repository and a voucher repository. Only repositories are
 * injected here and no other use case, so among the factories in this package this one sits at the
 * bottom. GetDiscountCategoryUseCase_Factory receives its output through a provider. The
 * constructor and create hold the providers, get resolves them, and newInstance passes them to the
 * use case constructor.
 */
package com.zendemex.androidapp.domain.delivery.discountcommunication;

import com.zendemex.androidapp.data.voucher.VoucherRepository;
import com.zendemex.androidapp.domain.repository.PriceRepository;
import com.zendemex.androidapp.domain.repository.SubscriptionRepository;
import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPriceCalculationUseCase_Factory implements Factory<GetPriceCalculationUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<PriceRepository> priceRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<VoucherRepository> voucherRepositoryProvider;

  /**
   * Providers are only stored here, so no repository is created until get runs.
   */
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
    // Every call resolves the four providers anew, in argument order, and builds a separate use
    // case.
    return newInstance(
        configurationRepositoryProvider.get(),
        priceRepositoryProvider.get(),
        subscriptionRepositoryProvider.get(),
        voucherRepositoryProvider.get());
  }

  public static GetPriceCalculationUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<PriceRepository> priceRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<VoucherRepository> voucherRepositoryProvider) {
    return new GetPriceCalculationUseCase_Factory(
        configurationRepositoryProvider,
        priceRepositoryProvider,
        subscriptionRepositoryProvider,
        voucherRepositoryProvider);
  }

  /**
   * Takes concrete repositories in the constructor's parameter order, so calling it needs no
   * Dagger Provider.
   */
  public static GetPriceCalculationUseCase newInstance(
      ConfigurationRepository configurationRepository,
      PriceRepository priceRepository,
      SubscriptionRepository subscriptionRepository,
      VoucherRepository voucherRepository) {
    return new GetPriceCalculationUseCase(configurationRepository, priceRepository, subscriptionRepository, voucherRepository);
  }
}

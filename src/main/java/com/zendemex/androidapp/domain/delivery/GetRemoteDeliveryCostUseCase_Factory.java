/*
 * Wires GetRemoteDeliveryCostUseCase with six dependencies: ConfigurationRepository,
 * PriceRepository, CustomerRepository, StringProvider, DateTimeUtils and ProductUtil. The
 * constructor and create only record the providers. get() resolves all six left to right on each
 * call and passes them to newInstance, which invokes the use case constructor with the same
 * parameter order. The StringProvider and ProductUtil types are shared with
 * GetLocalDeliveryCostUseCase_Factory.
 */
package com.zendemex.androidapp.domain.delivery;

import com.zendemex.androidapp.data.customer.CustomerRepository;
import com.zendemex.androidapp.domain.repository.PriceRepository;
import com.zendemex.androidapp.platform.i18n.StringProvider;
import com.zendemex.androidapp.util.DateTimeUtils;
import com.zendemex.androidapp.util.ProductUtil;
import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRemoteDeliveryCostUseCase_Factory implements Factory<GetRemoteDeliveryCostUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<PriceRepository> priceRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<ProductUtil> productUtilProvider;

  /**
   * Adding a dependency to GetRemoteDeliveryCostUseCase means changing several places together. It
   * needs a field here, a parameter in this constructor and in create, and an argument in get()
   * and newInstance, all kept in the same position.
   */
  public GetRemoteDeliveryCostUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<PriceRepository> priceRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<StringProvider> stringProvider, Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<ProductUtil> productUtilProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.priceRepositoryProvider = priceRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.stringProvider = stringProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.productUtilProvider = productUtilProvider;
  }

  @Override
  public GetRemoteDeliveryCostUseCase get() {
    // If any provider throws, the providers after it are not called and no use case is built. The
    // failure then propagates to the code that requested GetRemoteDeliveryCostUseCase.
    return newInstance(configurationRepositoryProvider.get(), priceRepositoryProvider.get(), customerRepositoryProvider.get(), stringProvider.get(), dateTimeUtilsProvider.get(), productUtilProvider.get());
  }

  public static GetRemoteDeliveryCostUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<PriceRepository> priceRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<StringProvider> stringProvider, Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<ProductUtil> productUtilProvider) {
    return new GetRemoteDeliveryCostUseCase_Factory(configurationRepositoryProvider, priceRepositoryProvider, customerRepositoryProvider, stringProvider, dateTimeUtilsProvider, productUtilProvider);
  }

  /**
   * Bypasses the providers: callers pass ready objects, and the arguments are forwarded unchanged,
   * in this order, to the constructor.
   */
  public static GetRemoteDeliveryCostUseCase newInstance(
      ConfigurationRepository configurationRepository, PriceRepository priceRepository,
      CustomerRepository customerRepository, StringProvider stringProvider,
      DateTimeUtils dateTimeUtils, ProductUtil productUtil) {
    return new GetRemoteDeliveryCostUseCase(configurationRepository, priceRepository, customerRepository, stringProvider, dateTimeUtils, productUtil);
  }
}

/*
 * Supplies GetPaymentStatusUseCase objects through Dagger's Factory interface. It holds a
 * ConfigurationRepository provider and a PaymentRepository provider and combines one value from
 * each into a new use case on every get call.
 */
package com.zendemex.domain.payment;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.payment.repository.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaymentStatusUseCase_Factory implements Factory<GetPaymentStatusUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public GetPaymentStatusUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public GetPaymentStatusUseCase get() {
    // The configuration provider is queried before the payment provider, and a failure in the
    // first stops the second from being asked.
    return newInstance(configurationRepositoryProvider.get(), paymentRepositoryProvider.get());
  }

  public static GetPaymentStatusUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new GetPaymentStatusUseCase_Factory(configurationRepositoryProvider, paymentRepositoryProvider);
  }

  /**
   * Argument order must match the use case constructor. The two parameters have different types,
   * so a swap would not compile.
   */
  public static GetPaymentStatusUseCase newInstance(
      ConfigurationRepository configurationRepository, PaymentRepository paymentRepository) {
    return new GetPaymentStatusUseCase(configurationRepository, paymentRepository);
  }
}

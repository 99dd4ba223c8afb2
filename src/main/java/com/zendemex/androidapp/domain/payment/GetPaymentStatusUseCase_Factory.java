/*
 * Creates GetPaymentStatusUseCase objects from a configuration provider and a payment repository
 * provider. The constructor and the static create only store the providers; the lookups happen in
 * get, which feeds both results into newInstance.
 */
package com.zendemex.androidapp.domain.payment;

import com.zendemex.androidapp.domain.repository.PaymentRepository;
import com.zendemex.data.configuration.ConfigurationRepository;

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
    // Both providers are resolved on every call, configuration first, and a distinct use case
    // comes back each time.
    return newInstance(configurationRepositoryProvider.get(), paymentRepositoryProvider.get());
  }

  public static GetPaymentStatusUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new GetPaymentStatusUseCase_Factory(configurationRepositoryProvider, paymentRepositoryProvider);
  }

  /**
   * Direct construction path that skips the providers; arguments pass through unchecked in the
   * constructor's order.
   */
  public static GetPaymentStatusUseCase newInstance(ConfigurationRepository configurationRepository,
      PaymentRepository paymentRepository) {
    return new GetPaymentStatusUseCase(configurationRepository, paymentRepository);
  }
}

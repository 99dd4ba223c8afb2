/*
 * Supplies GetPaymentDetailUseCase instances from providers for configuration, the payment
 * repository and the subscription use case. Nothing is resolved when the factory is built; get
 * asks each provider in turn and hands the three values to newInstance, which forwards them by
 * position to the constructor.
 */
package com.zendemex.androidapp.domain.payment;

import com.zendemex.androidapp.domain.repository.PaymentRepository;
import com.zendemex.androidapp.domain.subscription.GetSubscriptionUseCase;
import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaymentDetailUseCase_Factory implements Factory<GetPaymentDetailUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider;

  public GetPaymentDetailUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.getSubscriptionUseCaseProvider = getSubscriptionUseCaseProvider;
  }

  @Override
  public GetPaymentDetailUseCase get() {
    // All three providers are resolved again on each call, so a new use case is built every time,
    // even when the providers return shared objects.
    return newInstance(configurationRepositoryProvider.get(), paymentRepositoryProvider.get(), getSubscriptionUseCaseProvider.get());
  }

  public static GetPaymentDetailUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider) {
    return new GetPaymentDetailUseCase_Factory(configurationRepositoryProvider, paymentRepositoryProvider, getSubscriptionUseCaseProvider);
  }

  /**
   * Can be used without any providers when the caller already holds the three dependencies; it
   * adds no checks, so whatever is passed reaches the constructor unchanged.
   */
  public static GetPaymentDetailUseCase newInstance(ConfigurationRepository configurationRepository,
      PaymentRepository paymentRepository, GetSubscriptionUseCase getSubscriptionUseCase) {
    return new GetPaymentDetailUseCase(configurationRepository, paymentRepository, getSubscriptionUseCase);
  }
}

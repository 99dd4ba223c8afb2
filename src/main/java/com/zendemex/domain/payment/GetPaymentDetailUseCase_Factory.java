/*
 * Supplies GetPaymentDetailUseCase objects through Dagger's Factory interface. The three providers
 * are held from construction onward. Each get call asks all three for a value and passes them by
 * position to newInstance, which invokes the use case constructor. create and the public
 * constructor are interchangeable ways to build the factory.
 */
package com.zendemex.domain.payment;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.payment.repository.PaymentRepository;
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaymentDetailUseCase_Factory implements Factory<GetPaymentDetailUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider;

  public GetPaymentDetailUseCase_Factory(Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider) {
    // Providers are stored without null checks, so a null one fails with a NullPointerException
    // only when get runs, not here.
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.getSubscriptionUseCaseProvider = getSubscriptionUseCaseProvider;
  }

  @Override
  public GetPaymentDetailUseCase get() {
    // Java evaluates arguments left to right, so the configuration, payment and subscription
    // providers are queried in that order. If one throws, the later ones are not asked and no use
    // case is built.
    return newInstance(configurationRepositoryProvider.get(), paymentRepositoryProvider.get(), getSubscriptionUseCaseProvider.get());
  }

  public static GetPaymentDetailUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider) {
    return new GetPaymentDetailUseCase_Factory(configurationRepositoryProvider, paymentRepositoryProvider, getSubscriptionUseCaseProvider);
  }

  public static GetPaymentDetailUseCase newInstance(
      ConfigurationRepository configurationRepository, PaymentRepository paymentRepository,
      GetSubscriptionUseCase getSubscriptionUseCase) {
    return new GetPaymentDetailUseCase(configurationRepository, paymentRepository, getSubscriptionUseCase);
  }
}

/*
 * Builds GetShouldShowPaymentChangeWebViewUseCase objects from three providers: a configuration
 * repository, a payment repository and a universal toggle. The constructor only stores the
 * providers in final fields. Each get() call then pulls one value from each provider and passes
 * the three values through newInstance to the use case constructor, so every call returns a new
 * use case object.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.paymentunskipverification.usecases;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.payment.repository.PaymentRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShouldShowPaymentChangeWebViewUseCase_Factory
    implements Factory<GetShouldShowPaymentChangeWebViewUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  public GetShouldShowPaymentChangeWebViewUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried in the order
   * configuration, payment, toggle. If one throws, the later ones are never asked and no use case
   * is returned.
   */
  @Override
  public GetShouldShowPaymentChangeWebViewUseCase get() {
    return newInstance(
        configurationRepositoryProvider.get(),
        paymentRepositoryProvider.get(),
        universalToggleProvider.get());
  }

  public static GetShouldShowPaymentChangeWebViewUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new GetShouldShowPaymentChangeWebViewUseCase_Factory(
        configurationRepositoryProvider, paymentRepositoryProvider, universalToggleProvider);
  }

  /**
   * Can also be called directly with dependencies already in hand, bypassing the providers
   * entirely.
   */
  public static GetShouldShowPaymentChangeWebViewUseCase newInstance(
      ConfigurationRepository configurationRepository,
      PaymentRepository paymentRepository,
      UniversalToggle universalToggle) {
    return new GetShouldShowPaymentChangeWebViewUseCase(
        configurationRepository, paymentRepository, universalToggle);
  }
}

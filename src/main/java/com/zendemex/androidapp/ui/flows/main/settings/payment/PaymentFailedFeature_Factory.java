/*
 * Builds PaymentFailedFeature objects for Dagger from six providers: use case, configuration
 * repository, URL generator, string provider, tracking helper and customer repository.
 * Construction only stores the providers. get() resolves them and passes the values to
 * newInstance(), which calls the feature's constructor. create() and the public constructor are
 * interchangeable ways to obtain the factory.
 */
package com.zendemex.androidapp.ui.flows.main.settings.payment;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.customer.CustomerRepository;
import com.zendemex.domain.payment.PaymentFailedUseCase;
import com.zendemex.domain.utils.UrlGenerator;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentFailedFeature_Factory implements Factory<PaymentFailedFeature> {
  private final Provider<PaymentFailedUseCase> paymentFailedUseCaseProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UrlGenerator> urlGeneratorProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<PaymentFailedTrackingHelper> trackingHelperProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  public PaymentFailedFeature_Factory(Provider<PaymentFailedUseCase> paymentFailedUseCaseProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UrlGenerator> urlGeneratorProvider, Provider<StringProvider> stringProvider,
      Provider<PaymentFailedTrackingHelper> trackingHelperProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.paymentFailedUseCaseProvider = paymentFailedUseCaseProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.urlGeneratorProvider = urlGeneratorProvider;
    this.stringProvider = stringProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public PaymentFailedFeature get() {
    // Resolves the six providers once per call, left to right in the order the constructor takes
    // them, so each call returns a new feature. A failing provider stops the build before the
    // constructor runs.
    return newInstance(paymentFailedUseCaseProvider.get(), configurationRepositoryProvider.get(), urlGeneratorProvider.get(), stringProvider.get(), trackingHelperProvider.get(), customerRepositoryProvider.get());
  }

  public static PaymentFailedFeature_Factory create(
      Provider<PaymentFailedUseCase> paymentFailedUseCaseProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UrlGenerator> urlGeneratorProvider, Provider<StringProvider> stringProvider,
      Provider<PaymentFailedTrackingHelper> trackingHelperProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    // Every parameter has a distinct type. A reordering mistake between create(), the constructor
    // and newInstance() therefore fails to compile rather than wiring the wrong dependency.
    return new PaymentFailedFeature_Factory(paymentFailedUseCaseProvider, configurationRepositoryProvider, urlGeneratorProvider, stringProvider, trackingHelperProvider, customerRepositoryProvider);
  }

  public static PaymentFailedFeature newInstance(PaymentFailedUseCase paymentFailedUseCase,
      ConfigurationRepository configurationRepository, UrlGenerator urlGenerator,
      StringProvider stringProvider, PaymentFailedTrackingHelper trackingHelper,
      CustomerRepository customerRepository) {
    // Builds a feature from ready values without any providers; get() takes this same path after
    // resolving its providers.
    return new PaymentFailedFeature(paymentFailedUseCase, configurationRepository, urlGenerator, stringProvider, trackingHelper, customerRepository);
  }
}

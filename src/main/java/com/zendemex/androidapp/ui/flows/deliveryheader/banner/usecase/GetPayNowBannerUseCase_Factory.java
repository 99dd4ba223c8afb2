/*
 * Builds GetPayNowBannerUseCase from four providers: an enablement check, a failed-payment use
 * case, configuration and a URL generator. The enablement check is itself built by
 * IsPayNowBannerEnabledUseCase_Factory in this package. get resolves all four and passes them to
 * newInstance, which calls the constructor.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.banner.usecase;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.payment.PaymentFailedUseCase;
import com.zendemex.domain.utils.UrlGenerator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPayNowBannerUseCase_Factory implements Factory<GetPayNowBannerUseCase> {
  /**
   * Supplies the enablement use case. Resolving it also resolves that use case's own configuration
   * and toggle dependencies, depending on its provider.
   */
  private final Provider<IsPayNowBannerEnabledUseCase> isPayNowBannerEnabledUseCaseProvider;

  private final Provider<PaymentFailedUseCase> paymentFailedUseCaseProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UrlGenerator> urlGeneratorProvider;

  /**
   * Only stores the providers. Nothing is resolved until get.
   */
  public GetPayNowBannerUseCase_Factory(
      Provider<IsPayNowBannerEnabledUseCase> isPayNowBannerEnabledUseCaseProvider,
      Provider<PaymentFailedUseCase> paymentFailedUseCaseProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UrlGenerator> urlGeneratorProvider) {
    this.isPayNowBannerEnabledUseCaseProvider = isPayNowBannerEnabledUseCaseProvider;
    this.paymentFailedUseCaseProvider = paymentFailedUseCaseProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.urlGeneratorProvider = urlGeneratorProvider;
  }

  @Override
  public GetPayNowBannerUseCase get() {
    // Returns a new GetPayNowBannerUseCase on each call. The providers are evaluated left to
    // right, so a failure in the enablement provider prevents the other three from being called.
    return newInstance(isPayNowBannerEnabledUseCaseProvider.get(), paymentFailedUseCaseProvider.get(), configurationRepositoryProvider.get(), urlGeneratorProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static GetPayNowBannerUseCase_Factory create(
      Provider<IsPayNowBannerEnabledUseCase> isPayNowBannerEnabledUseCaseProvider,
      Provider<PaymentFailedUseCase> paymentFailedUseCaseProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UrlGenerator> urlGeneratorProvider) {
    return new GetPayNowBannerUseCase_Factory(isPayNowBannerEnabledUseCaseProvider, paymentFailedUseCaseProvider, configurationRepositoryProvider, urlGeneratorProvider);
  }

  /**
   * Builds the use case from ready instances and skips the providers. The parameter order must
   * match the constructor.
   */
  public static GetPayNowBannerUseCase newInstance(
      IsPayNowBannerEnabledUseCase isPayNowBannerEnabledUseCase,
      PaymentFailedUseCase paymentFailedUseCase, ConfigurationRepository configurationRepository,
      UrlGenerator urlGenerator) {
    return new GetPayNowBannerUseCase(isPayNowBannerEnabledUseCase, paymentFailedUseCase, configurationRepository, urlGenerator);
  }
}

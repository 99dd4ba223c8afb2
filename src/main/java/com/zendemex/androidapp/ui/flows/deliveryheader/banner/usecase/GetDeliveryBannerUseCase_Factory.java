/*
 * Builds GetDeliveryBannerUseCase, which combines six banner use cases: holiday shift, pay now,
 * delayed, early, freebies and empty wallet. Each of these comes from a provider, and the other
 * factories in this package build those types. Every get resolves all six providers, regardless of
 * which banner the resulting use case later picks. The resolved values go through newInstance into
 * the constructor.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.banner.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryBannerUseCase_Factory implements Factory<GetDeliveryBannerUseCase> {
  /**
   * The six provider fields mirror the six constructor parameters of GetDeliveryBannerUseCase, one
   * for one and in the same order.
   */
  private final Provider<GetHolidayShiftUseCase> getHolidayShiftUseCaseProvider;

  private final Provider<GetPayNowBannerUseCase> getPayNowBannerUseCaseProvider;

  private final Provider<GetDelayedBannerUseCase> getDelayedBannerUseCaseProvider;

  private final Provider<GetEarlyBannerUseCase> getEarlyBannerUseCaseProvider;

  private final Provider<GetFreebiesBannerUseCase> getFreebiesBannerUseCaseProvider;

  private final Provider<GetEmptyWalletBannerUseCase> getEmptyWalletBannerUseCaseProvider;

  /**
   * Only stores the providers. No banner use case is created here, so building the factory does
   * not trigger the construction of the other factories' products.
   */
  public GetDeliveryBannerUseCase_Factory(
      Provider<GetHolidayShiftUseCase> getHolidayShiftUseCaseProvider,
      Provider<GetPayNowBannerUseCase> getPayNowBannerUseCaseProvider,
      Provider<GetDelayedBannerUseCase> getDelayedBannerUseCaseProvider,
      Provider<GetEarlyBannerUseCase> getEarlyBannerUseCaseProvider,
      Provider<GetFreebiesBannerUseCase> getFreebiesBannerUseCaseProvider,
      Provider<GetEmptyWalletBannerUseCase> getEmptyWalletBannerUseCaseProvider) {
    this.getHolidayShiftUseCaseProvider = getHolidayShiftUseCaseProvider;
    this.getPayNowBannerUseCaseProvider = getPayNowBannerUseCaseProvider;
    this.getDelayedBannerUseCaseProvider = getDelayedBannerUseCaseProvider;
    this.getEarlyBannerUseCaseProvider = getEarlyBannerUseCaseProvider;
    this.getFreebiesBannerUseCaseProvider = getFreebiesBannerUseCaseProvider;
    this.getEmptyWalletBannerUseCaseProvider = getEmptyWalletBannerUseCaseProvider;
  }

  @Override
  public GetDeliveryBannerUseCase get() {
    // Resolves the providers in Java's left-to-right argument order, starting with holiday shift
    // and ending with empty wallet. A failure in one provider stops the rest and produces no
    // GetDeliveryBannerUseCase. Each call creates a new instance, and each nested banner use case
    // is whatever its provider returns, new or shared.
    return newInstance(getHolidayShiftUseCaseProvider.get(), getPayNowBannerUseCaseProvider.get(), getDelayedBannerUseCaseProvider.get(), getEarlyBannerUseCaseProvider.get(), getFreebiesBannerUseCaseProvider.get(), getEmptyWalletBannerUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor. It takes the same six providers in the same order.
   */
  public static GetDeliveryBannerUseCase_Factory create(
      Provider<GetHolidayShiftUseCase> getHolidayShiftUseCaseProvider,
      Provider<GetPayNowBannerUseCase> getPayNowBannerUseCaseProvider,
      Provider<GetDelayedBannerUseCase> getDelayedBannerUseCaseProvider,
      Provider<GetEarlyBannerUseCase> getEarlyBannerUseCaseProvider,
      Provider<GetFreebiesBannerUseCase> getFreebiesBannerUseCaseProvider,
      Provider<GetEmptyWalletBannerUseCase> getEmptyWalletBannerUseCaseProvider) {
    return new GetDeliveryBannerUseCase_Factory(getHolidayShiftUseCaseProvider, getPayNowBannerUseCaseProvider, getDelayedBannerUseCaseProvider, getEarlyBannerUseCaseProvider, getFreebiesBannerUseCaseProvider, getEmptyWalletBannerUseCaseProvider);
  }

  /**
   * Constructs the composite directly from ready instances and skips every provider. This is
   * useful when the caller already holds the six banner use cases.
   */
  public static GetDeliveryBannerUseCase newInstance(
      GetHolidayShiftUseCase getHolidayShiftUseCase, GetPayNowBannerUseCase getPayNowBannerUseCase,
      GetDelayedBannerUseCase getDelayedBannerUseCase,
      GetEarlyBannerUseCase getEarlyBannerUseCase,
      GetFreebiesBannerUseCase getFreebiesBannerUseCase,
      GetEmptyWalletBannerUseCase getEmptyWalletBannerUseCase) {
    return new GetDeliveryBannerUseCase(getHolidayShiftUseCase, getPayNowBannerUseCase, getDelayedBannerUseCase, getEarlyBannerUseCase, getFreebiesBannerUseCase, getEmptyWalletBannerUseCase);
  }
}

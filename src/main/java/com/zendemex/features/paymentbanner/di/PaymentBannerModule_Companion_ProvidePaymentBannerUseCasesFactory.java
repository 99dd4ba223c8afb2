/*
 * Supplies the list of banner use cases, each taking Unit and emitting PaymentBanner, by passing
 * the pay-now and top-up use cases to the module's companion provider method. get resolves both
 * providers and delegates to the static providePaymentBannerUseCases, which rejects a null result.
 * The constructor is private, so create is the only way to build an instance.
 */
package com.zendemex.features.paymentbanner.di;

import com.zendemex.features.paymentbanner.domain.model.PaymentBanner;
import com.zendemex.features.paymentbanner.domain.usecase.GetPayNowBannerUseCase;
import com.zendemex.features.paymentbanner.domain.usecase.topup.GetTopUpBannerUseCase;
import com.zendemex.usecase.ObservableUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import kotlin.Unit;

public final class PaymentBannerModule_Companion_ProvidePaymentBannerUseCasesFactory implements Factory<List<ObservableUseCase<Unit, PaymentBanner>>> {
  /**
   * Nothing is cached here: each call resolves both providers again and calls the module method
   * again.
   */
  @Override
  public List<ObservableUseCase<Unit, PaymentBanner>> get() {
    return providePaymentBannerUseCases(getPayNowBannerUseCaseProvider.get(), getTopUpBannerUseCaseProvider.get());
  }

  public static PaymentBannerModule_Companion_ProvidePaymentBannerUseCasesFactory create(
      Provider<GetPayNowBannerUseCase> getPayNowBannerUseCaseProvider,
      Provider<GetTopUpBannerUseCase> getTopUpBannerUseCaseProvider) {
    return new PaymentBannerModule_Companion_ProvidePaymentBannerUseCasesFactory(getPayNowBannerUseCaseProvider, getTopUpBannerUseCaseProvider);
  }

  public static List<ObservableUseCase<Unit, PaymentBanner>> providePaymentBannerUseCases(
      GetPayNowBannerUseCase getPayNowBannerUseCase, GetTopUpBannerUseCase getTopUpBannerUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this method never hands back a null list.
    return Preconditions.checkNotNullFromProvides(PaymentBannerModule.Companion.providePaymentBannerUseCases(getPayNowBannerUseCase, getTopUpBannerUseCase));
  }

  private final Provider<GetPayNowBannerUseCase> getPayNowBannerUseCaseProvider;

  private final Provider<GetTopUpBannerUseCase> getTopUpBannerUseCaseProvider;

  private PaymentBannerModule_Companion_ProvidePaymentBannerUseCasesFactory(
      Provider<GetPayNowBannerUseCase> getPayNowBannerUseCaseProvider,
      Provider<GetTopUpBannerUseCase> getTopUpBannerUseCaseProvider) {
    this.getPayNowBannerUseCaseProvider = getPayNowBannerUseCaseProvider;
    this.getTopUpBannerUseCaseProvider = getTopUpBannerUseCaseProvider;
  }
}

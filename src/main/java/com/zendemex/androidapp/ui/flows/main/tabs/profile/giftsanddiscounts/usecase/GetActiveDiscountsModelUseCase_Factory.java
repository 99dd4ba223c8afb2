/*
 * Builds GetActiveDiscountsModelUseCase from two use cases, one for discounts and one for
 * vouchers. get() resolves GetDiscountsUseCase first and GetVouchersUseCase second, then passes
 * both to a new use case instance. Neither provider is queried until get() runs, and each call
 * yields a separate instance.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActiveDiscountsModelUseCase_Factory
    implements Factory<GetActiveDiscountsModelUseCase> {
  private final Provider<GetDiscountsUseCase> getDiscountsUseCaseProvider;

  private final Provider<GetVouchersUseCase> getVouchersUseCaseProvider;

  public GetActiveDiscountsModelUseCase_Factory(
      Provider<GetDiscountsUseCase> getDiscountsUseCaseProvider,
      Provider<GetVouchersUseCase> getVouchersUseCaseProvider) {
    this.getDiscountsUseCaseProvider = getDiscountsUseCaseProvider;
    this.getVouchersUseCaseProvider = getVouchersUseCaseProvider;
  }

  @Override
  public GetActiveDiscountsModelUseCase get() {
    return newInstance(getDiscountsUseCaseProvider.get(), getVouchersUseCaseProvider.get());
  }

  public static GetActiveDiscountsModelUseCase_Factory create(
      Provider<GetDiscountsUseCase> getDiscountsUseCaseProvider,
      Provider<GetVouchersUseCase> getVouchersUseCaseProvider) {
    return new GetActiveDiscountsModelUseCase_Factory(
        getDiscountsUseCaseProvider, getVouchersUseCaseProvider);
  }

  /**
   * Takes use cases that are already built, for callers that bypass the providers; the order is
   * discounts, then vouchers, as in the constructor.
   */
  public static GetActiveDiscountsModelUseCase newInstance(
      GetDiscountsUseCase getDiscountsUseCase, GetVouchersUseCase getVouchersUseCase) {
    return new GetActiveDiscountsModelUseCase(getDiscountsUseCase, getVouchersUseCase);
  }
}

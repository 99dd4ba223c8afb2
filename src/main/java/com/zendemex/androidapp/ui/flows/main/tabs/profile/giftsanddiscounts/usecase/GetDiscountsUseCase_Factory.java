/*
 * Builds GetDiscountsUseCase from GetActiveSubscriptionsUseCase and ProductDescriptionFormatter.
 * The factory keeps a provider for each. get() asks them in that order and hands the results to
 * newInstance, which calls the constructor, so every get() produces a distinct use case.
 * LoadMatchingSubForDiscountUseCase_Factory asks for the same two types, alongside a
 * CustomerRepository.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.usecase;

import com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.mapper.ProductDescriptionFormatter;
import com.zendemex.domain.subscription.GetActiveSubscriptionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDiscountsUseCase_Factory implements Factory<GetDiscountsUseCase> {
  private final Provider<GetActiveSubscriptionsUseCase> getActiveSubscriptionsUseCaseProvider;

  private final Provider<ProductDescriptionFormatter> productDescriptionFormatterProvider;

  public GetDiscountsUseCase_Factory(
      Provider<GetActiveSubscriptionsUseCase> getActiveSubscriptionsUseCaseProvider,
      Provider<ProductDescriptionFormatter> productDescriptionFormatterProvider) {
    // The providers are only stored here, not resolved; nothing is built until get(), so a failing
    // provider only shows up at that point.
    this.getActiveSubscriptionsUseCaseProvider = getActiveSubscriptionsUseCaseProvider;
    this.productDescriptionFormatterProvider = productDescriptionFormatterProvider;
  }

  @Override
  public GetDiscountsUseCase get() {
    return newInstance(
        getActiveSubscriptionsUseCaseProvider.get(), productDescriptionFormatterProvider.get());
  }

  public static GetDiscountsUseCase_Factory create(
      Provider<GetActiveSubscriptionsUseCase> getActiveSubscriptionsUseCaseProvider,
      Provider<ProductDescriptionFormatter> productDescriptionFormatterProvider) {
    return new GetDiscountsUseCase_Factory(
        getActiveSubscriptionsUseCaseProvider, productDescriptionFormatterProvider);
  }

  public static GetDiscountsUseCase newInstance(
      GetActiveSubscriptionsUseCase getActiveSubscriptionsUseCase,
      ProductDescriptionFormatter productDescriptionFormatter) {
    return new GetDiscountsUseCase(getActiveSubscriptionsUseCase, productDescriptionFormatter);
  }
}

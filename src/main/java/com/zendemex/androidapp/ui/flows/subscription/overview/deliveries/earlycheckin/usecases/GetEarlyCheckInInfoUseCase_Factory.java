/*
 * Builds GetEarlyCheckInInfoUseCase for Dagger from two providers, one for the delivery-date use
 * case and one for the nested DaysLeftCalculator. The instance is made by get() calling
 * newInstance(), which calls the constructor. create() only wraps the providers and resolves
 * nothing.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases;

import com.zendemex.domain.delivery.GetDeliveryDateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEarlyCheckInInfoUseCase_Factory implements Factory<GetEarlyCheckInInfoUseCase> {
  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  private final Provider<GetEarlyCheckInInfoUseCase.DaysLeftCalculator> daysLeftCalculatorProvider;

  public GetEarlyCheckInInfoUseCase_Factory(
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetEarlyCheckInInfoUseCase.DaysLeftCalculator> daysLeftCalculatorProvider) {
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
    this.daysLeftCalculatorProvider = daysLeftCalculatorProvider;
  }

  @Override
  public GetEarlyCheckInInfoUseCase get() {
    // Both providers are asked at call time, delivery date first, because Java evaluates arguments
    // left to right. Each call takes whatever the providers return and builds a new use case
    // around it.
    return newInstance(getDeliveryDateUseCaseProvider.get(), daysLeftCalculatorProvider.get());
  }

  public static GetEarlyCheckInInfoUseCase_Factory create(
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetEarlyCheckInInfoUseCase.DaysLeftCalculator> daysLeftCalculatorProvider) {
    return new GetEarlyCheckInInfoUseCase_Factory(getDeliveryDateUseCaseProvider, daysLeftCalculatorProvider);
  }

  public static GetEarlyCheckInInfoUseCase newInstance(GetDeliveryDateUseCase getDeliveryDateUseCase,
      GetEarlyCheckInInfoUseCase.DaysLeftCalculator daysLeftCalculator) {
    return new GetEarlyCheckInInfoUseCase(getDeliveryDateUseCase, daysLeftCalculator);
  }
}

/*
 * Supplies GetEarlyCheckInTrackingLabelUseCase objects through Dagger's Factory interface from
 * three Providers: delivery dates, the DaysLeftCalculator nested in GetEarlyCheckInInfoUseCase,
 * and DateTimeUtils. get() resolves each Provider once and passes the results to newInstance,
 * which calls the constructor, so every get() yields a new use case.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases;

import com.zendemex.calendar.DateTimeUtils;
import com.zendemex.domain.subscription.GetDeliveryDatesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEarlyCheckInTrackingLabelUseCase_Factory implements Factory<GetEarlyCheckInTrackingLabelUseCase> {
  private final Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider;

  /**
   * The calculator type is nested in a different use case, GetEarlyCheckInInfoUseCase, so both use
   * cases can share the same days-left logic.
   */
  private final Provider<GetEarlyCheckInInfoUseCase.DaysLeftCalculator> daysLeftCalculatorProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public GetEarlyCheckInTrackingLabelUseCase_Factory(
      Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider,
      Provider<GetEarlyCheckInInfoUseCase.DaysLeftCalculator> daysLeftCalculatorProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.getDeliveryDatesUseCaseProvider = getDeliveryDatesUseCaseProvider;
    this.daysLeftCalculatorProvider = daysLeftCalculatorProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public GetEarlyCheckInTrackingLabelUseCase get() {
    // Each call asks all three Providers again, so a Provider that creates new objects gives this
    // use case its own dependencies.
    return newInstance(getDeliveryDatesUseCaseProvider.get(), daysLeftCalculatorProvider.get(), dateTimeUtilsProvider.get());
  }

  public static GetEarlyCheckInTrackingLabelUseCase_Factory create(
      Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider,
      Provider<GetEarlyCheckInInfoUseCase.DaysLeftCalculator> daysLeftCalculatorProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new GetEarlyCheckInTrackingLabelUseCase_Factory(getDeliveryDatesUseCaseProvider, daysLeftCalculatorProvider, dateTimeUtilsProvider);
  }

  /**
   * Direct construction path, also used by get(); parameters follow the constructor's order.
   */
  public static GetEarlyCheckInTrackingLabelUseCase newInstance(
      GetDeliveryDatesUseCase getDeliveryDatesUseCase,
      GetEarlyCheckInInfoUseCase.DaysLeftCalculator daysLeftCalculator, DateTimeUtils dateTimeUtils) {
    return new GetEarlyCheckInTrackingLabelUseCase(getDeliveryDatesUseCase, daysLeftCalculator, dateTimeUtils);
  }
}

/*
 * Supplies the nested ShowEarlyCheckInExperienceProvider class for Dagger from a single
 * DateTimeUtils provider. The calculate-status factory above takes this object as one of its six
 * dependencies.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases;

import com.zendemex.calendar.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEarlyCheckInStatusUseCase_CalculateEarlyCheckInStatusUseCase_ShowEarlyCheckInExperienceProvider_Factory implements Factory<GetEarlyCheckInStatusUseCase.CalculateEarlyCheckInStatusUseCase.ShowEarlyCheckInExperienceProvider> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public GetEarlyCheckInStatusUseCase_CalculateEarlyCheckInStatusUseCase_ShowEarlyCheckInExperienceProvider_Factory(
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public GetEarlyCheckInStatusUseCase.CalculateEarlyCheckInStatusUseCase.ShowEarlyCheckInExperienceProvider get(
      ) {
    // DateTimeUtils is obtained on each call and passed to a newly constructed instance, so every
    // get() yields a separate object over whatever date utility the provider returns.
    return newInstance(dateTimeUtilsProvider.get());
  }

  public static GetEarlyCheckInStatusUseCase_CalculateEarlyCheckInStatusUseCase_ShowEarlyCheckInExperienceProvider_Factory create(
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new GetEarlyCheckInStatusUseCase_CalculateEarlyCheckInStatusUseCase_ShowEarlyCheckInExperienceProvider_Factory(dateTimeUtilsProvider);
  }

  /**
   * Static path for supplying DateTimeUtils directly, skipping the provider.
   */
  public static GetEarlyCheckInStatusUseCase.CalculateEarlyCheckInStatusUseCase.ShowEarlyCheckInExperienceProvider newInstance(
      DateTimeUtils dateTimeUtils) {
    return new GetEarlyCheckInStatusUseCase.CalculateEarlyCheckInStatusUseCase.ShowEarlyCheckInExperienceProvider(dateTimeUtils);
  }
}

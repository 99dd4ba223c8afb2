/*
 * Builds GetHolidayShiftUseCase from six providers covering delivery date, the rescheduling check,
 * the toggle service, configuration, subscriptions and date-time utilities. The constructor or
 * create stores the providers. get resolves each one once per call and hands the values to
 * newInstance, which runs the use case constructor. Because the date-time helper is injected
 * rather than created inside the use case, the date handling can be swapped through its provider.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.banner.usecase;

import com.zendemex.calendar.DateTimeUtils;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.domain.delivery.reschedule.ShouldShowHmtReschedulingUseCase;
import com.zendemex.domain.subscription.repository.SubscriptionRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHolidayShiftUseCase_Factory implements Factory<GetHolidayShiftUseCase> {
  /**
   * The fields map one for one onto the GetHolidayShiftUseCase constructor parameters, in the
   * order get passes them.
   */
  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  private final Provider<ShouldShowHmtReschedulingUseCase> shouldShowHmtReschedulingUseCaseProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  /**
   * Stores the providers without resolving them, so the factory can be built before the
   * subscription or configuration sources are ready.
   */
  public GetHolidayShiftUseCase_Factory(
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<ShouldShowHmtReschedulingUseCase> shouldShowHmtReschedulingUseCaseProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
    this.shouldShowHmtReschedulingUseCaseProvider = shouldShowHmtReschedulingUseCaseProvider;
    this.universalToggleProvider = universalToggleProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public GetHolidayShiftUseCase get() {
    // Resolves the providers left to right, starting with delivery date and ending with
    // DateTimeUtils, then builds a new use case. If any provider throws, the later ones are not
    // called and nothing is returned.
    return newInstance(getDeliveryDateUseCaseProvider.get(), shouldShowHmtReschedulingUseCaseProvider.get(), universalToggleProvider.get(), configurationRepositoryProvider.get(), subscriptionRepositoryProvider.get(), dateTimeUtilsProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static GetHolidayShiftUseCase_Factory create(
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<ShouldShowHmtReschedulingUseCase> shouldShowHmtReschedulingUseCaseProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new GetHolidayShiftUseCase_Factory(getDeliveryDateUseCaseProvider, shouldShowHmtReschedulingUseCaseProvider, universalToggleProvider, configurationRepositoryProvider, subscriptionRepositoryProvider, dateTimeUtilsProvider);
  }

  /**
   * Direct construction path. The six arguments must stay in the constructor's order, because
   * several share no type-level distinction beyond their declared classes.
   */
  public static GetHolidayShiftUseCase newInstance(GetDeliveryDateUseCase getDeliveryDateUseCase,
      ShouldShowHmtReschedulingUseCase shouldShowHmtReschedulingUseCase,
      UniversalToggle universalToggle, ConfigurationRepository configurationRepository,
      SubscriptionRepository subscriptionRepository, DateTimeUtils dateTimeUtils) {
    return new GetHolidayShiftUseCase(getDeliveryDateUseCase, shouldShowHmtReschedulingUseCase, universalToggle, configurationRepository, subscriptionRepository, dateTimeUtils);
  }
}

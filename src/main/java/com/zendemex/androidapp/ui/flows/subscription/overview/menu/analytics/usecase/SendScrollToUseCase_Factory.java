/*
 * Builds SendScrollToUseCase instances for dependency injection by holding three Providers and
 * resolving them only when get() runs. create() wraps the Providers in a factory, get() takes one
 * value from each Provider and hands them to newInstance(), and newInstance() calls the
 * constructor directly, so code that already holds the three dependencies can skip Providers
 * entirely.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.usecase;

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.view.MenuScrollNavigationTrackingHelper;
import com.zendemex.calendar.DateTimeUtils;
import com.zendemex.domain.delivery.GetDeliveryDateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendScrollToUseCase_Factory implements Factory<SendScrollToUseCase> {
  /**
   * Kept as Providers rather than values, so no dependency is obtained until get() is called.
   */
  private final Provider<MenuScrollNavigationTrackingHelper> menuScrollTrackingHelperProvider;

  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public SendScrollToUseCase_Factory(
      Provider<MenuScrollNavigationTrackingHelper> menuScrollTrackingHelperProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.menuScrollTrackingHelperProvider = menuScrollTrackingHelperProvider;
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  /**
   * Every call constructs a new SendScrollToUseCase; whether the three dependencies are shared
   * between calls depends only on what each Provider returns.
   */
  @Override
  public SendScrollToUseCase get() {
    return newInstance(menuScrollTrackingHelperProvider.get(), getDeliveryDateUseCaseProvider.get(), dateTimeUtilsProvider.get());
  }

  public static SendScrollToUseCase_Factory create(
      Provider<MenuScrollNavigationTrackingHelper> menuScrollTrackingHelperProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new SendScrollToUseCase_Factory(menuScrollTrackingHelperProvider, getDeliveryDateUseCaseProvider, dateTimeUtilsProvider);
  }

  public static SendScrollToUseCase newInstance(MenuScrollNavigationTrackingHelper menuScrollTrackingHelper,
      GetDeliveryDateUseCase getDeliveryDateUseCase, DateTimeUtils dateTimeUtils) {
    return new SendScrollToUseCase(menuScrollTrackingHelper, getDeliveryDateUseCase, dateTimeUtils);
  }
}

/*
 * Builds GetHolidayBannerUseCase objects for Dagger from six injected providers. The constructor
 * and the static create method only store the providers, and nothing is fetched at that point.
 * Each get() call pulls one instance from every provider and hands them to newInstance, which
 * calls the use case constructor. One of those dependencies, ShouldShowHmtReschedulingUseCase, is
 * the type that ShouldShowHmtReschedulingUseCase_Factory in this document builds.
 */
package com.zendemex.androidapp.domain.deliveryheader.banner;

import com.zendemex.androidapp.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.androidapp.domain.deliveryheader.state.ShouldShowHmtReschedulingUseCase;
import com.zendemex.androidapp.domain.repository.SubscriptionRepository;
import com.zendemex.androidapp.util.DateTimeUtils;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHolidayBannerUseCase_Factory implements Factory<GetHolidayBannerUseCase> {
  /**
   * The six provider fields are final and set once, and none is checked for null, so a null
   * provider only fails with a NullPointerException when get() first calls it.
   */
  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  private final Provider<ShouldShowHmtReschedulingUseCase> shouldShowHmtReschedulingUseCaseProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public GetHolidayBannerUseCase_Factory(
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

  /**
   * The factory keeps no instance, so each call yields a new GetHolidayBannerUseCase, and whether
   * its dependencies are shared depends on how each provider is scoped. Providers are queried left
   * to right, so if one throws, the later ones are never asked.
   */
  @Override
  public GetHolidayBannerUseCase get() {
    return newInstance(getDeliveryDateUseCaseProvider.get(), shouldShowHmtReschedulingUseCaseProvider.get(), universalToggleProvider.get(), configurationRepositoryProvider.get(), subscriptionRepositoryProvider.get(), dateTimeUtilsProvider.get());
  }

  /**
   * Static counterpart of the constructor, so wiring code can build the factory without calling
   * new; it adds no checks of its own.
   */
  public static GetHolidayBannerUseCase_Factory create(
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<ShouldShowHmtReschedulingUseCase> shouldShowHmtReschedulingUseCaseProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new GetHolidayBannerUseCase_Factory(getDeliveryDateUseCaseProvider, shouldShowHmtReschedulingUseCaseProvider, universalToggleProvider, configurationRepositoryProvider, subscriptionRepositoryProvider, dateTimeUtilsProvider);
  }

  /**
   * Builds the use case straight from ready instances and skips the providers entirely; the
   * argument order must match the GetHolidayBannerUseCase constructor.
   */
  public static GetHolidayBannerUseCase newInstance(GetDeliveryDateUseCase getDeliveryDateUseCase,
      ShouldShowHmtReschedulingUseCase shouldShowHmtReschedulingUseCase,
      UniversalToggle universalToggle, ConfigurationRepository configurationRepository,
      SubscriptionRepository subscriptionRepository, DateTimeUtils dateTimeUtils) {
    return new GetHolidayBannerUseCase(getDeliveryDateUseCase, shouldShowHmtReschedulingUseCase, universalToggle, configurationRepository, subscriptionRepository, dateTimeUtils);
  }
}

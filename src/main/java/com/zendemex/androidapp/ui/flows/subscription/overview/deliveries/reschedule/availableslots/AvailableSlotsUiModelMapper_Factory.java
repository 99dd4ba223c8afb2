/*
 * Builds AvailableSlotsUiModelMapper objects for Dagger by keeping one Provider per constructor
 * dependency and resolving them only when a mapper is requested. The constructor and create just
 * store the four providers. get pulls a value from each and passes them to newInstance, the one
 * place that calls the mapper's constructor. All three entry points use the same parameter order:
 * date utilities, strings, the delivery date-time mapper, then configuration.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule.availableslots;

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday.ChangeDeliveryDateTimeMapper;
import com.zendemex.calendar.DateTimeUtils;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvailableSlotsUiModelMapper_Factory implements Factory<AvailableSlotsUiModelMapper> {
  /**
   * These fields hold providers, not values, so nothing is resolved until get runs; each is final
   * and set once by the constructor.
   */
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ChangeDeliveryDateTimeMapper> changeDeliveryDateTimeMapperProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public AvailableSlotsUiModelMapper_Factory(Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<StringProvider> stringProvider,
      Provider<ChangeDeliveryDateTimeMapper> changeDeliveryDateTimeMapperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.stringProvider = stringProvider;
    this.changeDeliveryDateTimeMapperProvider = changeDeliveryDateTimeMapperProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public AvailableSlotsUiModelMapper get() {
    // Each call asks all four providers in argument order and returns a new mapper; this class
    // keeps no instance, so any sharing depends on what the providers return.
    return newInstance(dateTimeUtilsProvider.get(), stringProvider.get(), changeDeliveryDateTimeMapperProvider.get(), configurationRepositoryProvider.get());
  }

  public static AvailableSlotsUiModelMapper_Factory create(
      Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<StringProvider> stringProvider,
      Provider<ChangeDeliveryDateTimeMapper> changeDeliveryDateTimeMapperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new AvailableSlotsUiModelMapper_Factory(dateTimeUtilsProvider, stringProvider, changeDeliveryDateTimeMapperProvider, configurationRepositoryProvider);
  }

  /**
   * Static entry that skips the providers, for callers that already hold the four dependencies.
   */
  public static AvailableSlotsUiModelMapper newInstance(DateTimeUtils dateTimeUtils,
      StringProvider stringProvider, ChangeDeliveryDateTimeMapper changeDeliveryDateTimeMapper,
      ConfigurationRepository configurationRepository) {
    return new AvailableSlotsUiModelMapper(dateTimeUtils, stringProvider, changeDeliveryDateTimeMapper, configurationRepository);
  }
}

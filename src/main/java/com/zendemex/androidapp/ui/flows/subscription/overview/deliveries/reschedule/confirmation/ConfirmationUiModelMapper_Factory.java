/*
 * Supplies ConfirmationUiModelMapper objects through Dagger's Factory interface, keeping providers
 * for date utilities, strings and configuration and reading them only inside get. create wraps the
 * constructor, and newInstance, used by get, is the one path to the mapper constructor.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule.confirmation;

import com.zendemex.calendar.DateTimeUtils;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmationUiModelMapper_Factory implements Factory<ConfirmationUiModelMapper> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<StringProvider> stringProvider;

  /**
   * Set once in the constructor; like the other two providers it is not called until get.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public ConfirmationUiModelMapper_Factory(Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<StringProvider> stringProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.stringProvider = stringProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public ConfirmationUiModelMapper get() {
    // Builds a new mapper on each call, querying the three providers in the order they are passed
    // on.
    return newInstance(dateTimeUtilsProvider.get(), stringProvider.get(), configurationRepositoryProvider.get());
  }

  public static ConfirmationUiModelMapper_Factory create(
      Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<StringProvider> stringProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new ConfirmationUiModelMapper_Factory(dateTimeUtilsProvider, stringProvider, configurationRepositoryProvider);
  }

  public static ConfirmationUiModelMapper newInstance(DateTimeUtils dateTimeUtils,
      StringProvider stringProvider, ConfigurationRepository configurationRepository) {
    return new ConfirmationUiModelMapper(dateTimeUtils, stringProvider, configurationRepository);
  }
}

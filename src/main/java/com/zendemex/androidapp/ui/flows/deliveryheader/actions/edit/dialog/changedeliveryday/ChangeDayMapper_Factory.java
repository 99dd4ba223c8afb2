/*
 * Creates ChangeDayMapper from a DateTimeUtils and a ConfigurationRepository. get() resolves both
 * Providers in constructor order on every call, so each call yields a new mapper. create() only
 * wraps the Providers, and newInstance serves callers that already hold both objects.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday;

import com.zendemex.calendar.DateTimeUtils;
import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeDayMapper_Factory implements Factory<ChangeDayMapper> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public ChangeDayMapper_Factory(Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    // The Providers are only stored here, not invoked, so building the factory never touches date
    // utilities or configuration until get() runs.
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public ChangeDayMapper get() {
    return newInstance(dateTimeUtilsProvider.get(), configurationRepositoryProvider.get());
  }

  public static ChangeDayMapper_Factory create(Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new ChangeDayMapper_Factory(dateTimeUtilsProvider, configurationRepositoryProvider);
  }

  public static ChangeDayMapper newInstance(DateTimeUtils dateTimeUtils,
      ConfigurationRepository configurationRepository) {
    return new ChangeDayMapper(dateTimeUtils, configurationRepository);
  }
}

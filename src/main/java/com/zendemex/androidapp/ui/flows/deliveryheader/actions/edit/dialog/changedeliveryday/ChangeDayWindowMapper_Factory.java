/*
 * Creates ChangeDayWindowMapper from the same two dependencies as ChangeDayMapper_Factory, a
 * DateTimeUtils and a ConfigurationRepository. Each get() resolves both Providers and passes them
 * straight to newInstance. Whether the two mappers end up sharing these dependency objects depends
 * only on the Providers supplied to each factory.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday;

import com.zendemex.calendar.DateTimeUtils;
import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeDayWindowMapper_Factory implements Factory<ChangeDayWindowMapper> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public ChangeDayWindowMapper_Factory(Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public ChangeDayWindowMapper get() {
    // DateTimeUtils is resolved first and ConfigurationRepository second, matching the
    // constructor. A new ChangeDayWindowMapper is returned for every call.
    return newInstance(dateTimeUtilsProvider.get(), configurationRepositoryProvider.get());
  }

  public static ChangeDayWindowMapper_Factory create(Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new ChangeDayWindowMapper_Factory(dateTimeUtilsProvider, configurationRepositoryProvider);
  }

  public static ChangeDayWindowMapper newInstance(DateTimeUtils dateTimeUtils,
      ConfigurationRepository configurationRepository) {
    return new ChangeDayWindowMapper(dateTimeUtils, configurationRepository);
  }
}

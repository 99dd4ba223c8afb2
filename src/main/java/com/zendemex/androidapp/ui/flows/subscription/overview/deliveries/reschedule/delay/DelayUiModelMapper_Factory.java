/*
 * Produces DelayUiModelMapper objects from two providers, date utilities and strings, which are
 * resolved each time get is called and handed to newInstance.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule.delay;

import com.zendemex.calendar.DateTimeUtils;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DelayUiModelMapper_Factory implements Factory<DelayUiModelMapper> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<StringProvider> stringProvider;

  public DelayUiModelMapper_Factory(Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<StringProvider> stringProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public DelayUiModelMapper get() {
    // Nothing is cached here: two get calls make two mappers, each built from whatever the
    // providers return at that moment.
    return newInstance(dateTimeUtilsProvider.get(), stringProvider.get());
  }

  public static DelayUiModelMapper_Factory create(Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<StringProvider> stringProvider) {
    return new DelayUiModelMapper_Factory(dateTimeUtilsProvider, stringProvider);
  }

  /**
   * Constructs the mapper directly from ready dependencies without going through any Provider.
   */
  public static DelayUiModelMapper newInstance(DateTimeUtils dateTimeUtils,
      StringProvider stringProvider) {
    return new DelayUiModelMapper(dateTimeUtils, stringProvider);
  }
}

/*
 * Supplies DialogUiModelMapper objects from a DateTimeUtils Provider and a StringProvider
 * Provider. get resolves both on every call and newInstance passes them to the constructor, so a
 * new mapper is built each time.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.mapper;

import com.zendemex.calendar.DateTimeUtils;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogUiModelMapper_Factory implements Factory<DialogUiModelMapper> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  /**
   * Despite the field name, this holds the Provider of the StringProvider, not a StringProvider;
   * it is resolved only in get.
   */
  private final Provider<StringProvider> stringProvider;

  public DialogUiModelMapper_Factory(Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<StringProvider> stringProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public DialogUiModelMapper get() {
    return newInstance(dateTimeUtilsProvider.get(), stringProvider.get());
  }

  public static DialogUiModelMapper_Factory create(Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<StringProvider> stringProvider) {
    return new DialogUiModelMapper_Factory(dateTimeUtilsProvider, stringProvider);
  }

  public static DialogUiModelMapper newInstance(DateTimeUtils dateTimeUtils,
      StringProvider stringProvider) {
    return new DialogUiModelMapper(dateTimeUtils, stringProvider);
  }
}

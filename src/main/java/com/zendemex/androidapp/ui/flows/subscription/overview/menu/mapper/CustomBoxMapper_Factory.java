/*
 * Builds CustomBoxMapper objects for Dagger from two providers, one for DateTimeUtils and one for
 * the image URL sanitizer. The providers are stored at construction and only queried when get
 * runs, so each mapper receives whatever its providers return at that moment.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper;

import com.zendemex.androidapp.util.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomBoxMapper_Factory implements Factory<CustomBoxMapper> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<CustomBoxImageUrlSanitizer> customBoxImageUrlSanitizerProvider;

  public CustomBoxMapper_Factory(Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<CustomBoxImageUrlSanitizer> customBoxImageUrlSanitizerProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.customBoxImageUrlSanitizerProvider = customBoxImageUrlSanitizerProvider;
  }

  @Override
  public CustomBoxMapper get() {
    // Dependencies are fetched in constructor-argument order: the date utilities first, then the
    // sanitizer.
    return newInstance(dateTimeUtilsProvider.get(), customBoxImageUrlSanitizerProvider.get());
  }

  public static CustomBoxMapper_Factory create(
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<CustomBoxImageUrlSanitizer> customBoxImageUrlSanitizerProvider) {
    return new CustomBoxMapper_Factory(dateTimeUtilsProvider, customBoxImageUrlSanitizerProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a mapper without going through
   * providers.
   */
  public static CustomBoxMapper newInstance(DateTimeUtils dateTimeUtils,
      CustomBoxImageUrlSanitizer customBoxImageUrlSanitizer) {
    return new CustomBoxMapper(dateTimeUtils, customBoxImageUrlSanitizer);
  }
}

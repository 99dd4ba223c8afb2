/*
 * Produces DiscountCategoryVoucherMapper objects for Dagger, adding DateTimeUtils to the same
 * StringProvider and ConfigurationRepository pair the credit mapper factory takes. Construction
 * stores three Providers; each get call resolves all three and builds a new mapper through
 * newInstance.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountCommunication;

import com.zendemex.calendar.DateTimeUtils;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountCategoryVoucherMapper_Factory implements Factory<DiscountCategoryVoucherMapper> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Provider for the date helper; like the other two it is not touched until get runs.
   */
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public DiscountCategoryVoucherMapper_Factory(Provider<StringProvider> stringProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.stringProvider = stringProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public DiscountCategoryVoucherMapper get() {
    // Each get asks every Provider once, in constructor order of strings, configuration, dates; a
    // Provider that throws aborts the whole construction.
    return newInstance(stringProvider.get(), configurationRepositoryProvider.get(), dateTimeUtilsProvider.get());
  }

  public static DiscountCategoryVoucherMapper_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new DiscountCategoryVoucherMapper_Factory(stringProvider, configurationRepositoryProvider, dateTimeUtilsProvider);
  }

  /**
   * Static path for building a mapper from dependencies already in hand.
   */
  public static DiscountCategoryVoucherMapper newInstance(StringProvider stringProvider,
      ConfigurationRepository configurationRepository, DateTimeUtils dateTimeUtils) {
    return new DiscountCategoryVoucherMapper(stringProvider, configurationRepository, dateTimeUtils);
  }
}

/*
 * Supplies NavigationBannerMapper instances to Dagger from a StringProvider provider and a
 * DateTimeUtils provider. The field named stringProvider holds a Provider of StringProvider, not a
 * StringProvider itself. get() resolves it and the date utility, then newInstance constructs the
 * mapper.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.banner;

import com.zendemex.androidapp.platform.i18n.StringProvider;
import com.zendemex.androidapp.util.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationBannerMapper_Factory implements Factory<NavigationBannerMapper> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public NavigationBannerMapper_Factory(Provider<StringProvider> stringProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.stringProvider = stringProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public NavigationBannerMapper get() {
    // Each call constructs one new mapper; this factory caches nothing between calls.
    return newInstance(stringProvider.get(), dateTimeUtilsProvider.get());
  }

  public static NavigationBannerMapper_Factory create(Provider<StringProvider> stringProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new NavigationBannerMapper_Factory(stringProvider, dateTimeUtilsProvider);
  }

  public static NavigationBannerMapper newInstance(StringProvider stringProvider,
      DateTimeUtils dateTimeUtils) {
    return new NavigationBannerMapper(stringProvider, dateTimeUtils);
  }
}

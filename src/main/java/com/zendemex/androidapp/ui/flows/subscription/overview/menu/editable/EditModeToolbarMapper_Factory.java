/*
 * Produces EditModeToolbarMapper for Dagger from a string source plus a seamless extra meal price
 * calculator and banner mapper. The three providers are kept unresolved until get(), which fetches
 * one instance from each and hands them in constructor order to newInstance; create() and the
 * public constructor are equivalent ways to build the factory.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable;

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.seamless.SeamlessExtraMealPriceBannerMapper;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.seamless.SeamlessExtraMealPriceCalculator;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditModeToolbarMapper_Factory implements Factory<EditModeToolbarMapper> {
  /**
   * Despite its name this field is a javax.inject Provider wrapping a StringProvider; get()
   * unwraps it with its own get() before passing the StringProvider on.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<SeamlessExtraMealPriceCalculator> seamlessExtraMealPriceCalculatorProvider;

  private final Provider<SeamlessExtraMealPriceBannerMapper> seamlessExtraMealPriceBannerMapperProvider;

  public EditModeToolbarMapper_Factory(Provider<StringProvider> stringProvider,
      Provider<SeamlessExtraMealPriceCalculator> seamlessExtraMealPriceCalculatorProvider,
      Provider<SeamlessExtraMealPriceBannerMapper> seamlessExtraMealPriceBannerMapperProvider) {
    this.stringProvider = stringProvider;
    this.seamlessExtraMealPriceCalculatorProvider = seamlessExtraMealPriceCalculatorProvider;
    this.seamlessExtraMealPriceBannerMapperProvider = seamlessExtraMealPriceBannerMapperProvider;
  }

  @Override
  public EditModeToolbarMapper get() {
    // Every call resolves all three providers and constructs a new mapper, so two calls never
    // return the same object.
    return newInstance(stringProvider.get(), seamlessExtraMealPriceCalculatorProvider.get(), seamlessExtraMealPriceBannerMapperProvider.get());
  }

  public static EditModeToolbarMapper_Factory create(Provider<StringProvider> stringProvider,
      Provider<SeamlessExtraMealPriceCalculator> seamlessExtraMealPriceCalculatorProvider,
      Provider<SeamlessExtraMealPriceBannerMapper> seamlessExtraMealPriceBannerMapperProvider) {
    return new EditModeToolbarMapper_Factory(stringProvider, seamlessExtraMealPriceCalculatorProvider, seamlessExtraMealPriceBannerMapperProvider);
  }

  public static EditModeToolbarMapper newInstance(StringProvider stringProvider,
      SeamlessExtraMealPriceCalculator seamlessExtraMealPriceCalculator,
      SeamlessExtraMealPriceBannerMapper seamlessExtraMealPriceBannerMapper) {
    return new EditModeToolbarMapper(stringProvider, seamlessExtraMealPriceCalculator, seamlessExtraMealPriceBannerMapper);
  }
}

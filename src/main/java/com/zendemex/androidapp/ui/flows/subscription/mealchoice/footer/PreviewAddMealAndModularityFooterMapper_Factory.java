/*
 * Produces PreviewAddMealAndModularityFooterMapper objects under Dagger's Factory contract from
 * three dependency sources: strings, surcharge mapping and addon original-price calculation. The
 * constructor and create only store the three providers. Each get() pulls one value from each
 * provider and passes them to newInstance, which calls the mapper constructor. The result is a new
 * mapper per call.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.footer;

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.usecases.CalculateAddonOriginalPriceHelper;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.SurchargeMapper;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewAddMealAndModularityFooterMapper_Factory implements Factory<PreviewAddMealAndModularityFooterMapper> {
  private final Provider<StringProvider> stringProvider;

  /**
   * Supplies the SurchargeMapper passed second to the constructor. The three fields must keep the
   * order stringProvider, surcharge, price helper wherever they are forwarded.
   */
  private final Provider<SurchargeMapper> surchargeMapperProvider;

  /**
   * Supplies the price helper, which newInstance hands to the mapper as its third argument.
   */
  private final Provider<CalculateAddonOriginalPriceHelper> calculateAddonOriginalPriceHelperProvider;

  public PreviewAddMealAndModularityFooterMapper_Factory(Provider<StringProvider> stringProvider,
      Provider<SurchargeMapper> surchargeMapperProvider,
      Provider<CalculateAddonOriginalPriceHelper> calculateAddonOriginalPriceHelperProvider) {
    this.stringProvider = stringProvider;
    this.surchargeMapperProvider = surchargeMapperProvider;
    this.calculateAddonOriginalPriceHelperProvider = calculateAddonOriginalPriceHelperProvider;
  }

  @Override
  public PreviewAddMealAndModularityFooterMapper get() {
    // The providers are read left to right, in constructor order. Swapping two arguments of
    // different types would not compile, so the order is enforced by type.
    return newInstance(stringProvider.get(), surchargeMapperProvider.get(), calculateAddonOriginalPriceHelperProvider.get());
  }

  public static PreviewAddMealAndModularityFooterMapper_Factory create(
      Provider<StringProvider> stringProvider, Provider<SurchargeMapper> surchargeMapperProvider,
      Provider<CalculateAddonOriginalPriceHelper> calculateAddonOriginalPriceHelperProvider) {
    return new PreviewAddMealAndModularityFooterMapper_Factory(stringProvider, surchargeMapperProvider, calculateAddonOriginalPriceHelperProvider);
  }

  /**
   * This is the single point that calls the mapper constructor. A change to that constructor's
   * parameters must be mirrored here and in get().
   */
  public static PreviewAddMealAndModularityFooterMapper newInstance(StringProvider stringProvider,
      SurchargeMapper surchargeMapper,
      CalculateAddonOriginalPriceHelper calculateAddonOriginalPriceHelper) {
    return new PreviewAddMealAndModularityFooterMapper(stringProvider, surchargeMapper, calculateAddonOriginalPriceHelper);
  }
}

/*
 * Static helpers that each write one dependency straight into a RateRecipeDialogFragment field.
 * The two calls touch separate fields, so they may run in any order.
 */
package com.zendemex.features.legacy.ui.flows.recipe.rate;

import com.zendemex.localisation.StringProvider;

public final class RateRecipeDialogFragment_MembersInjector {
  public static void injectRateRecipePresenter(RateRecipeDialogFragment instance,
      RateRecipePresenter rateRecipePresenter) {
    instance.rateRecipePresenter = rateRecipePresenter;
  }

  public static void injectStringProvider(RateRecipeDialogFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}

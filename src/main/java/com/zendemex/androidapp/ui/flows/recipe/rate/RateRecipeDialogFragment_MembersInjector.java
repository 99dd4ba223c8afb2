/*
 * Assigns a RateRecipeDialogFragment's presenter and string provider by direct field writes, which
 * only compile because both fields are non-private and in this package.
 */
package com.zendemex.androidapp.ui.flows.recipe.rate;

import com.zendemex.i18n.StringProvider;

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

/*
 * Fills a RateRecipeDialogFragment's presenter and string-provider fields through Dagger's
 * MembersInjector contract. The constructor keeps two providers. injectMembers pulls one value
 * from each provider and hands it to a static setter. That setter assigns the fragment's field
 * directly, so those fields must be visible from this package.
 */
package com.zendemex.features.food.recipefeedback.ui.view;

import com.zendemex.features.food.recipefeedback.ui.RateRecipePresenter;
import com.zendemex.localisation.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateRecipeDialogFragment_MembersInjector implements MembersInjector<RateRecipeDialogFragment> {
  private final Provider<RateRecipePresenter> rateRecipePresenterProvider;

  private final Provider<StringProvider> stringProviderProvider;

  public RateRecipeDialogFragment_MembersInjector(
      Provider<RateRecipePresenter> rateRecipePresenterProvider,
      Provider<StringProvider> stringProviderProvider) {
    this.rateRecipePresenterProvider = rateRecipePresenterProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public void injectMembers(RateRecipeDialogFragment instance) {
    // Each call asks the providers again. Whether the fragment gets a shared or a fresh object
    // therefore depends on how each provider is scoped.
    injectRateRecipePresenter(instance, rateRecipePresenterProvider.get());
    injectStringProvider(instance, stringProviderProvider.get());
  }

  public static void injectRateRecipePresenter(RateRecipeDialogFragment instance,
      RateRecipePresenter rateRecipePresenter) {
    instance.rateRecipePresenter = rateRecipePresenter;
  }

  public static void injectStringProvider(RateRecipeDialogFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}

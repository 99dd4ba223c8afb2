/*
 * Fills a CookedMealsFragment's dependency fields from outside the class, with one static method
 * per field covering its image loader, its presenters and its StringProvider. Each method is a
 * single plain assignment with no null check, so none depends on another and calling one again
 * simply replaces that field's value.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.cookedmeals;

import com.zendemex.androidapp.image.loader.ImageLoader;
import com.zendemex.androidapp.ui.flows.main.tabs.RateRecipePreProcessorPresenter;
import com.zendemex.androidapp.ui.flows.main.tabs.RecipeFavoritePresenter;
import com.zendemex.i18n.StringProvider;

public final class CookedMealsFragment_MembersInjector {
  public static void injectImageLoader(CookedMealsFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPresenter(CookedMealsFragment instance, CookedMealsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRecipeFavoritePresenter(CookedMealsFragment instance,
      RecipeFavoritePresenter recipeFavoritePresenter) {
    instance.recipeFavoritePresenter = recipeFavoritePresenter;
  }

  public static void injectRateRecipePreProcessorPresenter(CookedMealsFragment instance,
      RateRecipePreProcessorPresenter rateRecipePreProcessorPresenter) {
    instance.rateRecipePreProcessorPresenter = rateRecipePreProcessorPresenter;
  }

  public static void injectStringProvider(CookedMealsFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}

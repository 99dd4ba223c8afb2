/*
 * Static setters that give a CookedMealsFragment its ImageLoader, CookedMealsPresenter,
 * RecipeFavoritePresenter and StringProvider by direct field assignment. Each call is independent,
 * stores its argument without a null check and replaces any earlier value.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.cookedmeals;

import com.zendemex.androidapp.image.loader.ImageLoader;
import com.zendemex.features.legacy.ui.flows.main.tabs.RecipeFavoritePresenter;
import com.zendemex.localisation.StringProvider;

public final class CookedMealsFragment_MembersInjector {
  public static void injectImageLoader(CookedMealsFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPresenter(CookedMealsFragment instance, CookedMealsPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * RecipeFavoritePresenter comes from the tabs package rather than cookedmeals, so the fragment
   * holds it alongside its own CookedMealsPresenter as a separate field.
   */
  public static void injectRecipeFavoritePresenter(CookedMealsFragment instance,
      RecipeFavoritePresenter recipeFavoritePresenter) {
    instance.recipeFavoritePresenter = recipeFavoritePresenter;
  }

  public static void injectStringProvider(CookedMealsFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}

package com.zendemex.food.myrecipes.ui;

import com.zendemex.food.myrecipes.ui.navigation.PastRecipesTabsProvider;
import com.zendemex.localisation.StringProvider;

import dagger.MembersInjector;

public final class MyRecipesActivity_MembersInjector implements MembersInjector<MyRecipesActivity> {
  /**
   * Writes straight into the field, so stringProvider must be visible to this package and
   * non-private.
   */
  public static void injectStringProvider(MyRecipesActivity instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  /**
   * Same as above: fragmentProvider is set directly, with no copy and no null check.
   */
  public static void injectFragmentProvider(MyRecipesActivity instance,
      PastRecipesTabsProvider fragmentProvider) {
    instance.fragmentProvider = fragmentProvider;
  }
}

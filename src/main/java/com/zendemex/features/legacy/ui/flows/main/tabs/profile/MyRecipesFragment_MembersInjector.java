/*
 * Static setters that write a StringProvider and a PastRecipesTabsProvider into a
 * MyRecipesFragment, each independent of the other.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile;

import com.zendemex.features.legacy.ui.flows.main.tabs.profile.cookedmeals.PastRecipesTabsProvider;
import com.zendemex.localisation.StringProvider;

public final class MyRecipesFragment_MembersInjector {
  public static void injectStringProvider(MyRecipesFragment instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  /**
   * The parameter and field are named fragmentProvider while the type is PastRecipesTabsProvider,
   * and the value is stored unchanged.
   */
  public static void injectFragmentProvider(MyRecipesFragment instance,
      PastRecipesTabsProvider fragmentProvider) {
    instance.fragmentProvider = fragmentProvider;
  }
}

/*
 * Assigns a supplied StringProvider straight into a MyRecipesFragment's stringProvider field, with
 * no checks or other work.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile;

import com.zendemex.i18n.StringProvider;

public final class MyRecipesFragment_MembersInjector {
  public static void injectStringProvider(MyRecipesFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}

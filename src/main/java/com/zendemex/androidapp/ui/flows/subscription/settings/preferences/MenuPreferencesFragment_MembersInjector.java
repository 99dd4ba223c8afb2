/*
 * Assigns the presenter and StringProvider onto an already created MenuPreferencesFragment through
 * its package-visible fields, with one static method per field.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.preferences;

import com.zendemex.i18n.StringProvider;

public final class MenuPreferencesFragment_MembersInjector {
  public static void injectPresenter(MenuPreferencesFragment instance,
      MenuPreferencesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStringProvider(MenuPreferencesFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}

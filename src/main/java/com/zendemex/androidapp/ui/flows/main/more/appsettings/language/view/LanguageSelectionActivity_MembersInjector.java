/*
 * Sets a LanguageSelectionActivity's presenter, restart handler and string provider by writing
 * straight into its fields, one static method per field, after the activity already exists.
 */
package com.zendemex.androidapp.ui.flows.main.more.appsettings.language.view;

import com.zendemex.androidapp.RestartAppHandler;
import com.zendemex.androidapp.ui.flows.main.more.appsettings.language.presenter.LanguageSelectionPresenter;
import com.zendemex.i18n.StringProvider;

public final class LanguageSelectionActivity_MembersInjector {
  public static void injectLanguageSelectionPresenter(LanguageSelectionActivity instance,
      LanguageSelectionPresenter languageSelectionPresenter) {
    // Stores the argument as given, null included, replacing any earlier value; none of the three
    // methods depends on another having run.
    instance.languageSelectionPresenter = languageSelectionPresenter;
  }

  public static void injectRestartAppHandler(LanguageSelectionActivity instance,
      RestartAppHandler restartAppHandler) {
    instance.restartAppHandler = restartAppHandler;
  }

  public static void injectStringProvider(LanguageSelectionActivity instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}

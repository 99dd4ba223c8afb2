/*
 * Three static setters assign a language selection presenter, an app restart handler and a string
 * provider to fields of a LanguageSelectionActivity. Each is a plain field write with no checks,
 * so null is stored as given and repeated calls keep the last value.
 */
package com.zendemex.features.legacy.ui.flows.main.more.appsettings.language.view;

import com.zendemex.features.legacy.RestartAppHandler;
import com.zendemex.features.legacy.ui.flows.main.more.appsettings.language.presenter.LanguageSelectionPresenter;
import com.zendemex.localisation.StringProvider;

public final class LanguageSelectionActivity_MembersInjector {
  public static void injectLanguageSelectionPresenter(LanguageSelectionActivity instance,
      LanguageSelectionPresenter languageSelectionPresenter) {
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

/*
 * Four static setters each copy one collaborator into a field of a UserImpersonationActivity.
 * Besides its own presenter and a string provider, the activity receives a country selector
 * presenter and an app restart handler. The setters share no state, and the order in which they
 * run does not matter.
 */
package com.zendemex.features.legacy.ui.flows.login.userimpersonation;

import com.zendemex.features.legacy.RestartAppHandler;
import com.zendemex.features.legacy.ui.flows.main.country.CountrySelectorPresenter;
import com.zendemex.localisation.StringProvider;

public final class UserImpersonationActivity_MembersInjector {
  public static void injectPresenter(UserImpersonationActivity instance,
      UserImpersonationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCountrySelectorPresenter(UserImpersonationActivity instance,
      CountrySelectorPresenter countrySelectorPresenter) {
    instance.countrySelectorPresenter = countrySelectorPresenter;
  }

  public static void injectRestartAppHandler(UserImpersonationActivity instance,
      RestartAppHandler restartAppHandler) {
    instance.restartAppHandler = restartAppHandler;
  }

  public static void injectStringProvider(UserImpersonationActivity instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}

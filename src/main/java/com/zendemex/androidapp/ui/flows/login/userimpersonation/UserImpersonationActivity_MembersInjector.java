/*
 * Writes the four injected fields of a UserImpersonationActivity directly: presenter, country
 * selector presenter, restart handler and string provider. Each method assigns one field on an
 * existing instance. The methods are independent and can be called in any order, and a field stays
 * unset until its method runs.
 */
package com.zendemex.androidapp.ui.flows.login.userimpersonation;

import com.zendemex.androidapp.RestartAppHandler;
import com.zendemex.androidapp.ui.flows.main.country.CountrySelectorPresenter;
import com.zendemex.i18n.StringProvider;

public final class UserImpersonationActivity_MembersInjector {
  public static void injectPresenter(UserImpersonationActivity instance,
      UserImpersonationPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The country selector presenter is set separately from the impersonation presenter, so both
   * must be injected before the activity uses either.
   */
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

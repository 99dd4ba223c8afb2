/*
 * Sets the presenter and string provider fields on a ForgotPasswordFragment that already exists.
 * Each method is a single direct field write, so the fields stay unset until it runs, and any
 * value passed, null included, is stored unchanged.
 */
package com.zendemex.androidapp.ui.flows.login.forgot.view;

import com.zendemex.androidapp.ui.flows.login.forgot.presenter.ForgotPasswordPresenter;
import com.zendemex.i18n.StringProvider;

public final class ForgotPasswordFragment_MembersInjector {
  public static void injectForgotPasswordPresenter(ForgotPasswordFragment instance,
      ForgotPasswordPresenter forgotPasswordPresenter) {
    instance.forgotPasswordPresenter = forgotPasswordPresenter;
  }

  public static void injectStringProvider(ForgotPasswordFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}

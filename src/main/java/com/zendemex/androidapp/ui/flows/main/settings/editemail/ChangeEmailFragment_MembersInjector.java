/*
 * Writes a ChangeEmailPresenter and a StringProvider into the fields of an existing
 * ChangeEmailFragment by direct assignment. The setters set separate fields, so their order does
 * not matter.
 */
package com.zendemex.androidapp.ui.flows.main.settings.editemail;

import com.zendemex.i18n.StringProvider;

public final class ChangeEmailFragment_MembersInjector {
  public static void injectChangeEmailPresenter(ChangeEmailFragment instance,
      ChangeEmailPresenter changeEmailPresenter) {
    instance.changeEmailPresenter = changeEmailPresenter;
  }

  public static void injectStringProvider(ChangeEmailFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}

/*
 * Assigns the presenter into an existing EmailPreferencesActivity by writing its field directly,
 * so that field cannot be private.
 */
package com.zendemex.androidapp.ui.flows.main.settings.account.preferences;

public final class EmailPreferencesActivity_MembersInjector {
  public static void injectEmailPrefsPresenter(EmailPreferencesActivity instance,
      EmailPreferencesPresenter emailPrefsPresenter) {
    instance.emailPrefsPresenter = emailPrefsPresenter;
  }
}

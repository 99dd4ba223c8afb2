package com.zendemex.features.legacy.ui.flows.main.more.appsettings;

import com.zendemex.localisation.StringProvider;

import dagger.MembersInjector;

/**
 * Injects only the string provider. The field must be non-private, and it stays null until this
 * helper runs.
 */
public final class OpenSourceLicensesActivity_MembersInjector implements MembersInjector<OpenSourceLicensesActivity> {
  public OpenSourceLicensesActivity_MembersInjector() {
  }

  public static void injectStringProvider(OpenSourceLicensesActivity instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}

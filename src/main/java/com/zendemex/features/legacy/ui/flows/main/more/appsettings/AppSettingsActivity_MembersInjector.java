package com.zendemex.features.legacy.ui.flows.main.more.appsettings;

import com.zendemex.localisation.StringProvider;

import dagger.MembersInjector;

/**
 * Injects only the string provider, which stays null until this helper has run.
 */
public final class AppSettingsActivity_MembersInjector implements MembersInjector<AppSettingsActivity> {
  public AppSettingsActivity_MembersInjector() {
  }

  public static void injectStringProvider(AppSettingsActivity instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}

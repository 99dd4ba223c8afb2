/*
 * Gives an AppSettingsActivity its StringProvider. The constructor keeps the provider, and
 * injectMembers fetches one value from it and writes that value into the activity's stringProvider
 * field.
 */
package com.zendemex.features.legacy.ui.flows.main.more.appsettings;

import com.zendemex.localisation.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppSettingsActivity_MembersInjector implements MembersInjector<AppSettingsActivity> {
  private final Provider<StringProvider> stringProviderProvider;

  public AppSettingsActivity_MembersInjector(Provider<StringProvider> stringProviderProvider) {
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public void injectMembers(AppSettingsActivity instance) {
    injectStringProvider(instance, stringProviderProvider.get());
  }

  /**
   * Stores the argument without a null check. A null activity makes the field write throw
   * NullPointerException.
   */
  public static void injectStringProvider(AppSettingsActivity instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}

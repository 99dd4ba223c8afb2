/*
 * Gives an OpenSourceLicensesActivity its StringProvider by keeping one provider. On each
 * injectMembers call it fetches a value and writes it into the activity's field.
 */
package com.zendemex.features.legacy.ui.flows.main.more.appsettings;

import com.zendemex.localisation.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenSourceLicensesActivity_MembersInjector implements MembersInjector<OpenSourceLicensesActivity> {
  private final Provider<StringProvider> stringProviderProvider;

  public OpenSourceLicensesActivity_MembersInjector(Provider<StringProvider> stringProviderProvider) {
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public void injectMembers(OpenSourceLicensesActivity instance) {
    // A fresh get() runs on every call, so repeated injection may replace the field with a
    // different StringProvider if the binding is not scoped.
    injectStringProvider(instance, stringProviderProvider.get());
  }

  public static void injectStringProvider(OpenSourceLicensesActivity instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}

/*
 * Supplies an AppSettingsFragment with its presenter, a CurrentEndpointHelper and a
 * StringProvider. Only the providers are kept at construction. injectMembers resolves them in
 * declaration order and hands each value to a static setter that assigns the matching fragment
 * field.
 */
package com.zendemex.features.legacy.ui.flows.main.more.appsettings;

import com.zendemex.auth.endpoint.CurrentEndpointHelper;
import com.zendemex.localisation.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppSettingsFragment_MembersInjector implements MembersInjector<AppSettingsFragment> {
  private final Provider<AppSettingsPresenter> appSettingsPresenterProvider;

  private final Provider<CurrentEndpointHelper> currentEndpointHelperProvider;

  private final Provider<StringProvider> stringProviderProvider;

  public AppSettingsFragment_MembersInjector(Provider<AppSettingsPresenter> appSettingsPresenterProvider, Provider<CurrentEndpointHelper> currentEndpointHelperProvider, Provider<StringProvider> stringProviderProvider) {
    this.appSettingsPresenterProvider = appSettingsPresenterProvider;
    this.currentEndpointHelperProvider = currentEndpointHelperProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public void injectMembers(AppSettingsFragment instance) {
    // The presenter is resolved and set first. If either later provider fails, the presenter stays
    // set while the endpoint helper and string provider keep their previous values.
    injectAppSettingsPresenter(instance, appSettingsPresenterProvider.get());
    injectCurrentEndpointHelper(instance, currentEndpointHelperProvider.get());
    injectStringProvider(instance, stringProviderProvider.get());
  }

  public static void injectAppSettingsPresenter(AppSettingsFragment instance,
      AppSettingsPresenter appSettingsPresenter) {
    instance.appSettingsPresenter = appSettingsPresenter;
  }

  public static void injectCurrentEndpointHelper(AppSettingsFragment instance,
      CurrentEndpointHelper currentEndpointHelper) {
    instance.currentEndpointHelper = currentEndpointHelper;
  }

  public static void injectStringProvider(AppSettingsFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}

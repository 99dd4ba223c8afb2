/*
 * Builds SystemUtils from a Context and a SharedPrefsHelper, each pulled from its own provider on
 * every get call and passed to the constructor in that order. The factory holds only the two
 * providers, so it keeps no helper of its own between calls.
 */
package com.zendemex.androidapp.platform.util;

import android.content.Context;

import com.zendemex.storage.SharedPrefsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemUtils_Factory implements Factory<SystemUtils> {
  private final Provider<Context> appContextProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public SystemUtils_Factory(Provider<Context> appContextProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.appContextProvider = appContextProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  @Override
  public SystemUtils get() {
    // The Context provider is read before the prefs provider; if either throws, no SystemUtils is
    // built.
    return newInstance(appContextProvider.get(), sharedPrefsHelperProvider.get());
  }

  public static SystemUtils_Factory create(Provider<Context> appContextProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new SystemUtils_Factory(appContextProvider, sharedPrefsHelperProvider);
  }

  public static SystemUtils newInstance(Context appContext, SharedPrefsHelper sharedPrefsHelper) {
    // Lets other code build SystemUtils directly from values it already has, bypassing the
    // providers.
    return new SystemUtils(appContext, sharedPrefsHelper);
  }
}

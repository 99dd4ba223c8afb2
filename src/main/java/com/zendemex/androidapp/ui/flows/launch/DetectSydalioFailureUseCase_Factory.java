/*
 * Dagger factory that builds a DetectSydalioFailureUseCase from a SharedPrefsHelper and a
 * StringProvider, each drawn from its own Provider. create wraps the two providers in a factory,
 * get pulls one value from each and hands them to newInstance, and newInstance calls the use case
 * constructor directly.
 */
package com.zendemex.androidapp.ui.flows.launch;

import com.zendemex.i18n.StringProvider;
import com.zendemex.storage.SharedPrefsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetectSydalioFailureUseCase_Factory implements Factory<DetectSydalioFailureUseCase> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<StringProvider> stringProvider;

  public DetectSydalioFailureUseCase_Factory(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<StringProvider> stringProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public DetectSydalioFailureUseCase get() {
    // Calls get on each provider every time, so whether two use cases share a helper depends on
    // how those providers are scoped.
    return newInstance(sharedPrefsHelperProvider.get(), stringProvider.get());
  }

  public static DetectSydalioFailureUseCase_Factory create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<StringProvider> stringProvider) {
    return new DetectSydalioFailureUseCase_Factory(sharedPrefsHelperProvider, stringProvider);
  }

  public static DetectSydalioFailureUseCase newInstance(SharedPrefsHelper sharedPrefsHelper,
      StringProvider stringProvider) {
    // Argument order must match the use case constructor: the prefs helper first, then the string
    // provider.
    return new DetectSydalioFailureUseCase(sharedPrefsHelper, stringProvider);
  }
}

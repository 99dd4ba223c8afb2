/*
 * Factory that builds SalesforceInAppMessageHelper around a SharedPrefsHelper. get resolves the
 * helper from its provider on each call and hands it to newInstance, which calls the constructor
 * directly.
 */
package com.zendemex.androidapp.notification.inapp;

import com.zendemex.storage.SharedPrefsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesforceInAppMessageHelper_Factory implements Factory<SalesforceInAppMessageHelper> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public SalesforceInAppMessageHelper_Factory(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  @Override
  public SalesforceInAppMessageHelper get() {
    // No instance is kept, so every get yields a new helper; whether the SharedPrefsHelper is
    // shared depends on its provider.
    return newInstance(sharedPrefsHelperProvider.get());
  }

  public static SalesforceInAppMessageHelper_Factory create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new SalesforceInAppMessageHelper_Factory(sharedPrefsHelperProvider);
  }

  public static SalesforceInAppMessageHelper newInstance(SharedPrefsHelper sharedPrefsHelper) {
    return new SalesforceInAppMessageHelper(sharedPrefsHelper);
  }
}

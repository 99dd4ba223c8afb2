/*
 * Creates SalesforceInAppMessageHelper instances backed by a SharedPrefsHelper. get() fetches the
 * SharedPrefsHelper from its provider each time and wraps it in a new helper. newInstance accepts
 * one directly.
 */
package com.zendemex.salesforce.wrapper;

import com.zendemex.storage.SharedPrefsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalesforceInAppMessageHelper_Factory implements Factory<SalesforceInAppMessageHelper> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public SalesforceInAppMessageHelper_Factory(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  @Override
  public SalesforceInAppMessageHelper get() {
    return newInstance(sharedPrefsHelperProvider.get());
  }

  public static SalesforceInAppMessageHelper_Factory create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new SalesforceInAppMessageHelper_Factory(sharedPrefsHelperProvider);
  }

  // Used by get() and by callers that already hold a SharedPrefsHelper.
  public static SalesforceInAppMessageHelper newInstance(SharedPrefsHelper sharedPrefsHelper) {
    return new SalesforceInAppMessageHelper(sharedPrefsHelper);
  }
}

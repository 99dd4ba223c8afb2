/*
 * Builds a FirebaseCrashlyticsUtils from a Context obtained through a provider, creating a new
 * object on each get call.
 */
package com.zendemex.androidapp.platform.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseCrashlyticsUtils_Factory implements Factory<FirebaseCrashlyticsUtils> {
  private final Provider<Context> contextProvider;

  public FirebaseCrashlyticsUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseCrashlyticsUtils get() {
    // The provider is consulted anew on every call, so the Context passed in can differ between
    // calls if the provider is unscoped.
    return newInstance(contextProvider.get());
  }

  public static FirebaseCrashlyticsUtils_Factory create(Provider<Context> contextProvider) {
    return new FirebaseCrashlyticsUtils_Factory(contextProvider);
  }

  public static FirebaseCrashlyticsUtils newInstance(Context context) {
    return new FirebaseCrashlyticsUtils(context);
  }
}

/*
 * Dagger factory that builds a FacebookSdkInitializer from one provider of a Facebook id provider.
 * create() wraps the provider; get() resolves it and passes the value to newInstance, which calls
 * the constructor, producing a new initializer on every call.
 */
package com.zendemex.androidapp.util;

import com.zendemex.tracking.facebook.FacebookIdProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookSdkInitializer_Factory implements Factory<FacebookSdkInitializer> {
  private final Provider<FacebookIdProvider> facebookIdProvider;

  public FacebookSdkInitializer_Factory(Provider<FacebookIdProvider> facebookIdProvider) {
    this.facebookIdProvider = facebookIdProvider;
  }

  @Override
  public FacebookSdkInitializer get() {
    // The provider is asked only at this point, not when the factory is created.
    return newInstance(facebookIdProvider.get());
  }

  public static FacebookSdkInitializer_Factory create(
      Provider<FacebookIdProvider> facebookIdProvider) {
    return new FacebookSdkInitializer_Factory(facebookIdProvider);
  }

  public static FacebookSdkInitializer newInstance(FacebookIdProvider facebookIdProvider) {
    return new FacebookSdkInitializer(facebookIdProvider);
  }
}

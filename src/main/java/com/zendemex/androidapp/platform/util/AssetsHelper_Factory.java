/*
 * Builds an AssetsHelper from a Context supplied by a provider, making a new helper each time get
 * is called.
 */
package com.zendemex.androidapp.platform.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetsHelper_Factory implements Factory<AssetsHelper> {
  private final Provider<Context> contextProvider;

  public AssetsHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetsHelper get() {
    // The Context is read from the provider at call time, not captured when the factory is made.
    return newInstance(contextProvider.get());
  }

  public static AssetsHelper_Factory create(Provider<Context> contextProvider) {
    return new AssetsHelper_Factory(contextProvider);
  }

  public static AssetsHelper newInstance(Context context) {
    return new AssetsHelper(context);
  }
}

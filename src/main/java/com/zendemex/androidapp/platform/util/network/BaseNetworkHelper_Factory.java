/*
 * Builds BaseNetworkHelper instances for Dagger: get() pulls a Context from the stored provider
 * and hands it to newInstance, which calls the constructor.
 */
package com.zendemex.androidapp.platform.util.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseNetworkHelper_Factory implements Factory<BaseNetworkHelper> {
  private final Provider<Context> contextProvider;

  public BaseNetworkHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BaseNetworkHelper get() {
    // The Context is fetched on every call, and newInstance always constructs, so each get()
    // yields a new helper.
    return newInstance(contextProvider.get());
  }

  public static BaseNetworkHelper_Factory create(Provider<Context> contextProvider) {
    return new BaseNetworkHelper_Factory(contextProvider);
  }

  public static BaseNetworkHelper newInstance(Context context) {
    return new BaseNetworkHelper(context);
  }
}

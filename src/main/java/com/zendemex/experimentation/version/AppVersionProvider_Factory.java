/*
 * Creates AppVersionProvider for Dagger from an Android Context. get resolves the Context from
 * appContextProvider on every call and constructs through newInstance; create builds a new factory
 * each time rather than reusing one.
 */
package com.zendemex.experimentation.version;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppVersionProvider_Factory implements Factory<AppVersionProvider> {
  private final Provider<Context> appContextProvider;

  public AppVersionProvider_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AppVersionProvider get() {
    return newInstance(appContextProvider.get());
  }

  public static AppVersionProvider_Factory create(Provider<Context> appContextProvider) {
    return new AppVersionProvider_Factory(appContextProvider);
  }

  public static AppVersionProvider newInstance(Context appContext) {
    return new AppVersionProvider(appContext);
  }
}

/*
 * Builds ColorProviderImpl objects for Dagger by asking the held provider for a Context on each
 * get() call, so every call yields a new instance.
 */
package com.zendemex.androidapp.util.color;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColorProviderImpl_Factory implements Factory<ColorProviderImpl> {
  private final Provider<Context> contextProvider;

  public ColorProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ColorProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ColorProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new ColorProviderImpl_Factory(contextProvider);
  }

  /**
   * Static entry point that skips the provider, so a caller passes the Context directly.
   */
  public static ColorProviderImpl newInstance(Context context) {
    return new ColorProviderImpl(context);
  }
}

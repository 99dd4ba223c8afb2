/*
 * A Dagger factory that builds a new GlideWrapper from a Context. It fetches the context from its
 * provider on each get call and passes it to the static newInstance, which callers holding a
 * context can also call directly.
 */
package com.zendemex.androidapp.image.loader;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlideWrapper_Factory implements Factory<GlideWrapper> {
  private final Provider<Context> baseContextProvider;

  public GlideWrapper_Factory(Provider<Context> baseContextProvider) {
    this.baseContextProvider = baseContextProvider;
  }

  @Override
  public GlideWrapper get() {
    return newInstance(baseContextProvider.get());
  }

  public static GlideWrapper_Factory create(Provider<Context> baseContextProvider) {
    return new GlideWrapper_Factory(baseContextProvider);
  }

  public static GlideWrapper newInstance(Context baseContext) {
    return new GlideWrapper(baseContext);
  }
}

/*
 * Dagger factory that builds a GlideWrapper from a Context supplied by a provider; create stores
 * the provider, and each get resolves it and constructs a new wrapper.
 */
package com.zendemex.androidapp.image;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlideWrapper_Factory implements Factory<GlideWrapper> {
  private final Provider<Context> contextProvider;

  public GlideWrapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GlideWrapper get() {
    return newInstance(contextProvider.get());
  }

  public static GlideWrapper_Factory create(Provider<Context> contextProvider) {
    return new GlideWrapper_Factory(contextProvider);
  }

  /**
   * Direct construction when a Context is already at hand.
   */
  public static GlideWrapper newInstance(Context context) {
    return new GlideWrapper(context);
  }
}

/*
 * Dagger Factory that builds HfWorkManager from a Context. Each get() asks the stored provider for
 * the Context and hands it to newInstance, which always constructs a new HfWorkManager; create
 * wraps a provider for wiring.
 */
package com.zendemex.androidapp.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HfWorkManager_Factory implements Factory<HfWorkManager> {
  private final Provider<Context> contextProvider;

  public HfWorkManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HfWorkManager get() {
    return newInstance(contextProvider.get());
  }

  public static HfWorkManager_Factory create(Provider<Context> contextProvider) {
    return new HfWorkManager_Factory(contextProvider);
  }

  public static HfWorkManager newInstance(Context context) {
    return new HfWorkManager(context);
  }
}

/*
 * Dagger factory with no dependencies. create() always returns the same shared factory, yet get()
 * still builds a new LorroviaStateProvider on every call.
 */
package com.zendemex.androidapp.util;

import dagger.internal.Factory;

public final class LorroviaStateProvider_Factory implements Factory<LorroviaStateProvider> {
  @Override
  public LorroviaStateProvider get() {
    return newInstance();
  }

  public static LorroviaStateProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LorroviaStateProvider newInstance() {
    return new LorroviaStateProvider();
  }

  /**
   * Holder-class idiom: the JVM builds the shared factory once, on first use of create(), with
   * thread-safe class initialisation.
   */
  private static final class InstanceHolder {
    private static final LorroviaStateProvider_Factory INSTANCE = new LorroviaStateProvider_Factory();
  }
}

/*
 * Creates LanguageHelper objects with no dependencies, while the factory itself is one shared
 * instance.
 */
package com.zendemex.androidapp.platform.i18n;

import dagger.internal.Factory;

public final class LanguageHelper_Factory implements Factory<LanguageHelper> {
  @Override
  public LanguageHelper get() {
    return newInstance();
  }

  public static LanguageHelper_Factory create() {
    // Returns the same factory every time; the holder class delays creating it until first use.
    return InstanceHolder.INSTANCE;
  }

  public static LanguageHelper newInstance() {
    // Builds a new LanguageHelper on every call.
    return new LanguageHelper();
  }

  private static final class InstanceHolder {
    private static final LanguageHelper_Factory INSTANCE = new LanguageHelper_Factory();
  }
}

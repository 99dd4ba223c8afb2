/*
 * Supplies Dagger with CustomBoxImageUrlSanitizer objects; one shared factory object builds a
 * fresh sanitizer on each get.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper;

import dagger.internal.Factory;

public final class CustomBoxImageUrlSanitizer_Factory implements Factory<CustomBoxImageUrlSanitizer> {
  @Override
  public CustomBoxImageUrlSanitizer get() {
    return newInstance();
  }

  public static CustomBoxImageUrlSanitizer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomBoxImageUrlSanitizer newInstance() {
    return new CustomBoxImageUrlSanitizer();
  }

  private static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first loaded, which the JVM does once and thread-safely.
     */
    private static final CustomBoxImageUrlSanitizer_Factory INSTANCE = new CustomBoxImageUrlSanitizer_Factory();
  }
}

/*
 * Supplies a String from GoogleAnalyticsModule.providesGAEventBrandParam. With no dependencies,
 * get() and the static method differ only in where the module instance comes from.
 */
package com.zendemex.androidapp.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoogleAnalyticsModule_ProvidesGAEventBrandParamFactory implements Factory<String> {
  private final GoogleAnalyticsModule module;

  public GoogleAnalyticsModule_ProvidesGAEventBrandParamFactory(GoogleAnalyticsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesGAEventBrandParam(module);
  }

  public static GoogleAnalyticsModule_ProvidesGAEventBrandParamFactory create(GoogleAnalyticsModule module) {
    return new GoogleAnalyticsModule_ProvidesGAEventBrandParamFactory(module);
  }

  public static String providesGAEventBrandParam(GoogleAnalyticsModule instance) {
    // A null from the module fails here with NullPointerException instead of being injected as a
    // String.
    return Preconditions.checkNotNullFromProvides(instance.providesGAEventBrandParam());
  }
}

/*
 * Supplies Gson through GsonModule.provideGson, which registers HomeConfigurationDeserializer for
 * HomeConfigurationRaw before building.
 */
package com.zendemex.androidapp.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonModule_ProvideGsonFactory implements Factory<Gson> {
  private final GsonModule module;

  public GsonModule_ProvideGsonFactory(GsonModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // Each call builds a new Gson; keeping a single instance depends on the module method's
    // @Singleton scope, not on this class.
    return provideGson(module);
  }

  public static GsonModule_ProvideGsonFactory create(GsonModule module) {
    return new GsonModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(GsonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}

/*
 * Supplies a two-argument String callback that returns Unit by asking TrackersModule for it. The
 * module method takes no dependencies, so the factory holds only the module instance.
 */
package com.zendemex.tracking.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrackersModule_ProvideFirebaseCrashlyticsUtilsSetParameterFactory implements Factory<Function2<String, String, Unit>> {
  private final TrackersModule module;

  public TrackersModule_ProvideFirebaseCrashlyticsUtilsSetParameterFactory(TrackersModule module) {
    this.module = module;
  }

  @Override
  public Function2<String, String, Unit> get() {
    // No provider is read, so each call depends only on what the module method returns.
    return provideFirebaseCrashlyticsUtilsSetParameter(module);
  }

  public static TrackersModule_ProvideFirebaseCrashlyticsUtilsSetParameterFactory create(TrackersModule module) {
    return new TrackersModule_ProvideFirebaseCrashlyticsUtilsSetParameterFactory(module);
  }

  public static Function2<String, String, Unit> provideFirebaseCrashlyticsUtilsSetParameter(
      TrackersModule instance) {
    // A null function from the module becomes a NullPointerException here rather than failing
    // later when the callback is called.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseCrashlyticsUtilsSetParameter());
  }
}

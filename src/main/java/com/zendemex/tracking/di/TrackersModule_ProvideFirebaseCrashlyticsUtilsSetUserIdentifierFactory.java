/*
 * Supplies a one-argument String callback that returns Unit from TrackersModule. The module method
 * takes no inputs, so the factory stores nothing except the module.
 */
package com.zendemex.tracking.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrackersModule_ProvideFirebaseCrashlyticsUtilsSetUserIdentifierFactory implements Factory<Function1<String, Unit>> {
  private final TrackersModule module;

  public TrackersModule_ProvideFirebaseCrashlyticsUtilsSetUserIdentifierFactory(TrackersModule module) {
    this.module = module;
  }

  @Override
  public Function1<String, Unit> get() {
    // Every call asks the module again, because the returned function is not stored by this
    // factory.
    return provideFirebaseCrashlyticsUtilsSetUserIdentifier(module);
  }

  public static TrackersModule_ProvideFirebaseCrashlyticsUtilsSetUserIdentifierFactory create(TrackersModule module) {
    return new TrackersModule_ProvideFirebaseCrashlyticsUtilsSetUserIdentifierFactory(module);
  }

  public static Function1<String, Unit> provideFirebaseCrashlyticsUtilsSetUserIdentifier(
      TrackersModule instance) {
    // The function is checked for null before being returned, and a null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseCrashlyticsUtilsSetUserIdentifier());
  }
}

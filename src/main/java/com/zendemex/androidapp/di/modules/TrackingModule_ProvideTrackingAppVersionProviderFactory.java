/*
 * Supplies a TrackingAppVersionProvider by calling
 * TrackingModule.provideTrackingAppVersionProvider, which takes no arguments, so this class holds
 * only the module.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.tracking.TrackingAppVersionProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackingModule_ProvideTrackingAppVersionProviderFactory implements Factory<TrackingAppVersionProvider> {
  private final TrackingModule module;

  public TrackingModule_ProvideTrackingAppVersionProviderFactory(TrackingModule module) {
    this.module = module;
  }

  @Override
  public TrackingAppVersionProvider get() {
    // No providers are involved, so each call goes straight to the module through the static
    // method.
    return provideTrackingAppVersionProvider(module);
  }

  public static TrackingModule_ProvideTrackingAppVersionProviderFactory create(
      TrackingModule module) {
    return new TrackingModule_ProvideTrackingAppVersionProviderFactory(module);
  }

  public static TrackingAppVersionProvider provideTrackingAppVersionProvider(TrackingModule instance) {
    // The module result is null-checked and a null becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingAppVersionProvider());
  }
}

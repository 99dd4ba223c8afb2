/*
 * Builds a ScreenNameProvider from a SharedScreenStorage by calling
 * TrackingModule.provideScreenNameProvider. get reads the storage from its provider each time and
 * delegates to the static method.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.tracking.ScreenNameProvider;
import com.zendemex.tracking.SharedScreenStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvideScreenNameProviderFactory implements Factory<ScreenNameProvider> {
  private final TrackingModule module;

  private final Provider<SharedScreenStorage> sharedScreenStorageProvider;

  public TrackingModule_ProvideScreenNameProviderFactory(TrackingModule module,
      Provider<SharedScreenStorage> sharedScreenStorageProvider) {
    this.module = module;
    this.sharedScreenStorageProvider = sharedScreenStorageProvider;
  }

  @Override
  public ScreenNameProvider get() {
    // Whatever storage instance the provider returns is passed straight to the module, with no
    // caching in this class.
    return provideScreenNameProvider(module, sharedScreenStorageProvider.get());
  }

  public static TrackingModule_ProvideScreenNameProviderFactory create(TrackingModule module,
      Provider<SharedScreenStorage> sharedScreenStorageProvider) {
    return new TrackingModule_ProvideScreenNameProviderFactory(module, sharedScreenStorageProvider);
  }

  public static ScreenNameProvider provideScreenNameProvider(TrackingModule instance,
      SharedScreenStorage sharedScreenStorage) {
    // A null ScreenNameProvider from the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenNameProvider(sharedScreenStorage));
  }
}

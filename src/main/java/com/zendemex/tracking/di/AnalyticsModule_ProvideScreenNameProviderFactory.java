/*
 * Supplies the ScreenNameProvider binding by fetching a SharedScreenStorage from its provider and
 * giving it to AnalyticsModule.provideScreenNameProvider. The result is checked for null before it
 * is returned.
 */
package com.zendemex.tracking.di;

import com.zendemex.tracking.SharedScreenStorage;
import com.zendemex.tracking.provider.ScreenNameProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideScreenNameProviderFactory implements Factory<ScreenNameProvider> {
  private final AnalyticsModule module;

  private final Provider<SharedScreenStorage> sharedScreenStorageProvider;

  public AnalyticsModule_ProvideScreenNameProviderFactory(AnalyticsModule module, Provider<SharedScreenStorage> sharedScreenStorageProvider) {
    this.module = module;
    this.sharedScreenStorageProvider = sharedScreenStorageProvider;
  }

  @Override
  public ScreenNameProvider get() {
    // The storage is resolved on each call and the result is not kept here, so every get() builds
    // its value again through the module.
    return provideScreenNameProvider(module, sharedScreenStorageProvider.get());
  }

  public static AnalyticsModule_ProvideScreenNameProviderFactory create(AnalyticsModule module, Provider<SharedScreenStorage> sharedScreenStorageProvider) {
    return new AnalyticsModule_ProvideScreenNameProviderFactory(module, sharedScreenStorageProvider);
  }

  public static ScreenNameProvider provideScreenNameProvider(AnalyticsModule instance,
      SharedScreenStorage sharedScreenStorage) {
    // A null from the module method turns into a NullPointerException here instead of passing on
    // to whoever injected the ScreenNameProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenNameProvider(sharedScreenStorage));
  }
}

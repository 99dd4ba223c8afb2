package com.zendemex.tracking.di;

import com.zendemex.tracking.SharedScreenStorage;
import com.zendemex.tracking.provider.ScreenNameProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory exposing the ScreenNameProvider binding that AnalyticsModule builds from
 * SharedScreenStorage.
 */
public final class AnalyticsModule_ProvideScreenNameProviderFactory implements Factory<ScreenNameProvider> {
  public static ScreenNameProvider provideScreenNameProvider(AnalyticsModule instance,
      SharedScreenStorage sharedScreenStorage) {
    // Throws if the module returns null, so consumers never receive a null provider.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenNameProvider(sharedScreenStorage));
  }
}

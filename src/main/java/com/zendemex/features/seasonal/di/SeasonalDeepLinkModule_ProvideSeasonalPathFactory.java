/*
 * Produces the seasonal deep-link path, a BasePath<DeepLinkResult>, by delegating to
 * SeasonalDeepLinkModule.provideSeasonalPath. The DeeplinkIntentFactory it needs is pulled from
 * its provider on each get() call. The module instance is fixed at construction and reused for
 * every call.
 */
package com.zendemex.features.seasonal.di;

import com.zendemex.deeplink.DeeplinkIntentFactory;
import com.zendemex.deeplink.domain.model.DeepLinkResult;
import com.zendemex.deeplink.path.BasePath;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeasonalDeepLinkModule_ProvideSeasonalPathFactory implements Factory<BasePath<DeepLinkResult>> {
  private final SeasonalDeepLinkModule instance;

  private final Provider<DeeplinkIntentFactory> deeplinkIntentFactoryProvider;

  public SeasonalDeepLinkModule_ProvideSeasonalPathFactory(SeasonalDeepLinkModule instance,
      Provider<DeeplinkIntentFactory> deeplinkIntentFactoryProvider) {
    this.instance = instance;
    this.deeplinkIntentFactoryProvider = deeplinkIntentFactoryProvider;
  }

  @Override
  public BasePath<DeepLinkResult> get() {
    return provideSeasonalPath(instance, deeplinkIntentFactoryProvider.get());
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
   * callers of this method never receive a null path.
   */
  public static BasePath<DeepLinkResult> provideSeasonalPath(SeasonalDeepLinkModule instance,
      DeeplinkIntentFactory deeplinkIntentFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideSeasonalPath(deeplinkIntentFactory));
  }
}

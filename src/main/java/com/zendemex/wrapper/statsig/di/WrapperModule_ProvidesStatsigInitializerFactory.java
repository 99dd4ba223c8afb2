/*
 * Exposes the DefaultStatsigWrapper as a StatsigInitializer. get() fetches the wrapper from its
 * provider and passes it to WrapperModule.INSTANCE.providesStatsigInitializer.
 */
package com.zendemex.wrapper.statsig.di;

import com.zendemex.wrapper.statsig.DefaultStatsigWrapper;
import com.zendemex.wrapper.statsig.api.StatsigInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WrapperModule_ProvidesStatsigInitializerFactory implements Factory<StatsigInitializer> {
  private final Provider<DefaultStatsigWrapper> statsigWrapperProvider;

  public WrapperModule_ProvidesStatsigInitializerFactory(Provider<DefaultStatsigWrapper> statsigWrapperProvider) {
    this.statsigWrapperProvider = statsigWrapperProvider;
  }

  @Override
  public StatsigInitializer get() {
    // The provider decides whether this wrapper is the same instance given to the StatsigWrapper
    // factory; this class does no sharing of its own.
    return providesStatsigInitializer(statsigWrapperProvider.get());
  }

  public static WrapperModule_ProvidesStatsigInitializerFactory create(Provider<DefaultStatsigWrapper> statsigWrapperProvider) {
    return new WrapperModule_ProvidesStatsigInitializerFactory(statsigWrapperProvider);
  }

  public static StatsigInitializer providesStatsigInitializer(DefaultStatsigWrapper statsigWrapper) {
    // Throws rather than returning null from the module method.
    return Preconditions.checkNotNullFromProvides(
        WrapperModule.INSTANCE.providesStatsigInitializer(statsigWrapper));
  }
}

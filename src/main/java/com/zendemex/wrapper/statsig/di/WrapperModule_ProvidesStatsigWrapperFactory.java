/*
 * Exposes the DefaultStatsigWrapper under the StatsigWrapper type through
 * WrapperModule.INSTANCE.providesStatsigWrapper; consumers asking for StatsigWrapper receive
 * whatever the module returns for that wrapper.
 */
package com.zendemex.wrapper.statsig.di;

import com.zendemex.wrapper.statsig.DefaultStatsigWrapper;
import com.zendemex.wrapper.statsig.api.StatsigWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WrapperModule_ProvidesStatsigWrapperFactory implements Factory<StatsigWrapper> {
  private final Provider<DefaultStatsigWrapper> statsigWrapperProvider;

  public WrapperModule_ProvidesStatsigWrapperFactory(Provider<DefaultStatsigWrapper> statsigWrapperProvider) {
    this.statsigWrapperProvider = statsigWrapperProvider;
  }

  @Override
  public StatsigWrapper get() {
    // The wrapper is fetched from its provider on every call, and a null result from the module
    // throws in checkNotNullFromProvides.
    return providesStatsigWrapper(statsigWrapperProvider.get());
  }

  public static WrapperModule_ProvidesStatsigWrapperFactory create(Provider<DefaultStatsigWrapper> statsigWrapperProvider) {
    return new WrapperModule_ProvidesStatsigWrapperFactory(statsigWrapperProvider);
  }

  public static StatsigWrapper providesStatsigWrapper(DefaultStatsigWrapper statsigWrapper) {
    return Preconditions.checkNotNullFromProvides(
        WrapperModule.INSTANCE.providesStatsigWrapper(statsigWrapper));
  }
}

package com.zendemex.wrapper.statsig.di;

import com.zendemex.wrapper.statsig.DefaultStatsigWrapper;
import com.zendemex.wrapper.statsig.api.StatsigInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WrapperModule_ProvidesStatsigInitializerFactory implements Factory<StatsigInitializer> {
  public static StatsigInitializer providesStatsigInitializer(DefaultStatsigWrapper statsigWrapper) {
    // Exposes the same DefaultStatsigWrapper as the initializer interface; a null result throws
    // here.
    return Preconditions.checkNotNullFromProvides(
        WrapperModule.INSTANCE.providesStatsigInitializer(statsigWrapper));
  }
}

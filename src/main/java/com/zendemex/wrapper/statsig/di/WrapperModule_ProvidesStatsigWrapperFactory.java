package com.zendemex.wrapper.statsig.di;

import com.zendemex.wrapper.statsig.DefaultStatsigWrapper;
import com.zendemex.wrapper.statsig.api.StatsigWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WrapperModule_ProvidesStatsigWrapperFactory implements Factory<StatsigWrapper> {
  public static StatsigWrapper providesStatsigWrapper(DefaultStatsigWrapper statsigWrapper) {
    // Exposes the same DefaultStatsigWrapper as the wrapper interface; a null result throws here.
    return Preconditions.checkNotNullFromProvides(
        WrapperModule.INSTANCE.providesStatsigWrapper(statsigWrapper));
  }
}

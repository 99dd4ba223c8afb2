package com.zendemex.experimentation.v2.di;

import com.zendemex.experimentation.v2.mapper.ExperimentVariationMapper;
import com.zendemex.experimentation.v2.mapper.ExperimentationUserMapper;
import com.zendemex.experimentation.v2.wrapper.StatsigClientWrapper;
import com.zendemex.wrapper.statsig.api.StatsigWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Combines the Statsig wrapper with the user and variation mappers into the StatsigClientWrapper
 * used by experimentation.
 */
public final class StatsigWrapperModule_ProvidesStatsigClientWrapperFactory implements Factory<StatsigClientWrapper> {
  public static StatsigClientWrapper providesStatsigClientWrapper(StatsigWrapper clientWrapper,
      ExperimentationUserMapper userMapper, ExperimentVariationMapper mapper) {
    // The INSTANCE module object builds the wrapper; argument order must match the module method,
    // and a null result throws.
    return Preconditions.checkNotNullFromProvides(StatsigWrapperModule.INSTANCE.providesStatsigClientWrapper(clientWrapper, userMapper, mapper));
  }
}

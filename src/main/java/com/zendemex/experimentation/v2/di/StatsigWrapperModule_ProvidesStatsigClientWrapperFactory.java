/*
 * Supplies a StatsigClientWrapper by combining a StatsigWrapper, an ExperimentationUserMapper and
 * an ExperimentVariationMapper in StatsigWrapperModule.providesStatsigClientWrapper. The module is
 * reached through its static INSTANCE field, so the three providers are the only state kept. get()
 * resolves all three and forwards them to the static helper in the same order the constructor
 * takes them. The helper turns a null module result into an exception.
 */
package com.zendemex.experimentation.v2.di;

import com.zendemex.experimentation.v2.mapper.ExperimentVariationMapper;
import com.zendemex.experimentation.v2.mapper.ExperimentationUserMapper;
import com.zendemex.experimentation.v2.wrapper.StatsigClientWrapper;
import com.zendemex.wrapper.statsig.api.StatsigWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatsigWrapperModule_ProvidesStatsigClientWrapperFactory implements Factory<StatsigClientWrapper> {
  private final Provider<StatsigWrapper> clientWrapperProvider;

  private final Provider<ExperimentationUserMapper> userMapperProvider;

  private final Provider<ExperimentVariationMapper> mapperProvider;

  public StatsigWrapperModule_ProvidesStatsigClientWrapperFactory(Provider<StatsigWrapper> clientWrapperProvider, Provider<ExperimentationUserMapper> userMapperProvider, Provider<ExperimentVariationMapper> mapperProvider) {
    this.clientWrapperProvider = clientWrapperProvider;
    this.userMapperProvider = userMapperProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public StatsigClientWrapper get() {
    // Each provider is asked once per get(), in field order: client wrapper, then user mapper,
    // then variation mapper. No result is kept between calls.
    return providesStatsigClientWrapper(clientWrapperProvider.get(), userMapperProvider.get(), mapperProvider.get());
  }

  public static StatsigWrapperModule_ProvidesStatsigClientWrapperFactory create(Provider<StatsigWrapper> clientWrapperProvider, Provider<ExperimentationUserMapper> userMapperProvider, Provider<ExperimentVariationMapper> mapperProvider) {
    return new StatsigWrapperModule_ProvidesStatsigClientWrapperFactory(clientWrapperProvider, userMapperProvider, mapperProvider);
  }

  public static StatsigClientWrapper providesStatsigClientWrapper(StatsigWrapper clientWrapper,
      ExperimentationUserMapper userMapper, ExperimentVariationMapper mapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(StatsigWrapperModule.INSTANCE.providesStatsigClientWrapper(clientWrapper, userMapper, mapper));
  }
}

/*
 * Assembles the DefaultStatsigWrapper from an Application, an Environment and a
 * StatsigUserRepository by calling WrapperModule.INSTANCE. No module instance is held, because the
 * module is reached through its single static INSTANCE. The wrapper produced here is the input
 * type of the StatsigInitializer and StatsigWrapper factories in this package.
 */
package com.zendemex.wrapper.statsig.di;

import android.app.Application;

import com.zendemex.wrapper.statsig.DefaultStatsigWrapper;
import com.zendemex.wrapper.statsig.internal.StatsigUserRepository;
import com.zendemex.wrapper.statsig.model.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WrapperModule_ProvidesDefaultStatsigWrapperFactory implements Factory<DefaultStatsigWrapper> {
  private final Provider<Application> applicationProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<StatsigUserRepository> statsigUserRepositoryProvider;

  public WrapperModule_ProvidesDefaultStatsigWrapperFactory(Provider<Application> applicationProvider, Provider<Environment> environmentProvider, Provider<StatsigUserRepository> statsigUserRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.environmentProvider = environmentProvider;
    this.statsigUserRepositoryProvider = statsigUserRepositoryProvider;
  }

  @Override
  public DefaultStatsigWrapper get() {
    // All three providers are resolved on every get(), in argument order; whether each call yields
    // a new wrapper is up to the module method and the binding's scope.
    return providesDefaultStatsigWrapper(applicationProvider.get(), environmentProvider.get(), statsigUserRepositoryProvider.get());
  }

  public static WrapperModule_ProvidesDefaultStatsigWrapperFactory create(Provider<Application> applicationProvider, Provider<Environment> environmentProvider, Provider<StatsigUserRepository> statsigUserRepositoryProvider) {
    return new WrapperModule_ProvidesDefaultStatsigWrapperFactory(applicationProvider, environmentProvider, statsigUserRepositoryProvider);
  }

  /**
   * Static form for callers that already hold the three dependencies; throws if the module returns
   * null.
   */
  public static DefaultStatsigWrapper providesDefaultStatsigWrapper(Application application,
      Environment environment, StatsigUserRepository statsigUserRepository) {
    return Preconditions.checkNotNullFromProvides(WrapperModule.INSTANCE.providesDefaultStatsigWrapper(
        application, environment, statsigUserRepository));
  }
}

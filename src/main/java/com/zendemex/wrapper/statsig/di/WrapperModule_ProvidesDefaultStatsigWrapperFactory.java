package com.zendemex.wrapper.statsig.di;

import android.app.Application;

import com.zendemex.wrapper.statsig.DefaultStatsigWrapper;
import com.zendemex.wrapper.statsig.internal.StatsigUserRepository;
import com.zendemex.wrapper.statsig.model.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WrapperModule_ProvidesDefaultStatsigWrapperFactory implements Factory<DefaultStatsigWrapper> {
  public static DefaultStatsigWrapper providesDefaultStatsigWrapper(Application application,
      Environment environment, StatsigUserRepository statsigUserRepository) {
    // Calls the module object's method directly with no module instance; the three arguments are
    // forwarded unchanged and a null result throws.
    return Preconditions.checkNotNullFromProvides(WrapperModule.INSTANCE.providesDefaultStatsigWrapper(
        application, environment, statsigUserRepository));
  }
}

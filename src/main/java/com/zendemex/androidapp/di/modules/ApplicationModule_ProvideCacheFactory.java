/*
 * Dagger Factory that delegates Cache creation to ApplicationModule.provideCache, feeding it a
 * Clock taken from a Provider at get time, and rejects a null result.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.storage.cache.Cache;
import com.zendemex.androidapp.platform.cache.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCacheFactory implements Factory<Cache> {
  private final ApplicationModule module;

  private final Provider<Clock> clockProvider;

  public ApplicationModule_ProvideCacheFactory(ApplicationModule module,
      Provider<Clock> clockProvider) {
    this.module = module;
    this.clockProvider = clockProvider;
  }

  @Override
  public Cache get() {
    return provideCache(module, clockProvider.get());
  }

  public static ApplicationModule_ProvideCacheFactory create(ApplicationModule module,
      Provider<Clock> clockProvider) {
    return new ApplicationModule_ProvideCacheFactory(module, clockProvider);
  }

  public static Cache provideCache(ApplicationModule instance, Clock clock) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // method returns null, so consumers never receive a null Cache.
    return Preconditions.checkNotNull(instance.provideCache(clock), "Cannot return null from a non-@Nullable @Provides method");
  }
}

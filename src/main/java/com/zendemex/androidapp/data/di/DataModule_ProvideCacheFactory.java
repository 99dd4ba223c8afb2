/*
 * Supplies a Cache for injection by calling DataModule.provideCache on each get; no providers are
 * needed because the module method takes no arguments.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.storage.cache.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideCacheFactory implements Factory<Cache> {
  private final DataModule module;

  public DataModule_ProvideCacheFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public Cache get() {
    return provideCache(module);
  }

  public static DataModule_ProvideCacheFactory create(DataModule module) {
    return new DataModule_ProvideCacheFactory(module);
  }

  public static Cache provideCache(DataModule instance) {
    // checkNotNullFromProvides throws if provideCache returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCache());
  }
}

/*
 * Dagger factory around StorageModule.provideCache. It has no dependencies and adds no scoping, so
 * the single shared instance comes from the singleton component holding it.
 */
package com.zendemex.storage.di;

import com.zendemex.storage.cache.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StorageModule_ProvideCacheFactory implements Factory<Cache> {
  private final StorageModule module;

  public StorageModule_ProvideCacheFactory(StorageModule module) {
    this.module = module;
  }

  @Override
  public Cache get() {
    return provideCache(module);
  }

  public static StorageModule_ProvideCacheFactory create(StorageModule module) {
    return new StorageModule_ProvideCacheFactory(module);
  }

  /**
   * Throws at once if the module returns null.
   */
  public static Cache provideCache(StorageModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCache());
  }
}

/*
 * Supplies SharedScreenStorage by calling the module's no-argument providesSharedScreenStorage on
 * every get(). It needs no other dependencies, so the factory holds only the module.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.tracking.SharedScreenStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesSharedScreenStorageFactory implements Factory<SharedScreenStorage> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesSharedScreenStorageFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SharedScreenStorage get() {
    return providesSharedScreenStorage(module);
  }

  public static ApplicationModule_ProvidesSharedScreenStorageFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesSharedScreenStorageFactory(module);
  }

  public static SharedScreenStorage providesSharedScreenStorage(ApplicationModule instance) {
    // A null result from the module becomes a NullPointerException carrying this message. It is
    // never handed to the caller.
    return Preconditions.checkNotNull(instance.providesSharedScreenStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the SharedScreenStorage binding by calling the module's no-argument
 * provideSharedScreenStorage on every get(), with no inputs and no caching in this class.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.tracking.SharedScreenStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharingModule_ProvideSharedScreenStorageFactory implements Factory<SharedScreenStorage> {
  private final SharingModule module;

  public SharingModule_ProvideSharedScreenStorageFactory(SharingModule module) {
    this.module = module;
  }

  @Override
  public SharedScreenStorage get() {
    return provideSharedScreenStorage(module);
  }

  public static SharingModule_ProvideSharedScreenStorageFactory create(SharingModule module) {
    return new SharingModule_ProvideSharedScreenStorageFactory(module);
  }

  public static SharedScreenStorage provideSharedScreenStorage(SharingModule instance) {
    // A null result from the module method becomes a NullPointerException here instead of being
    // handed to the requesting object.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedScreenStorage());
  }
}

/*
 * Exposes the application module's SharedScreenStorage as a Dagger Factory with no other
 * dependencies. Each get() calls the module again and throws if the module returns null, so
 * sharing one instance depends on the module or on scoping outside this class.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.tracking.SharedScreenStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSharedScreenStorageFactory implements Factory<SharedScreenStorage> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSharedScreenStorageFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SharedScreenStorage get() {
    return provideSharedScreenStorage(module);
  }

  public static ApplicationModule_ProvideSharedScreenStorageFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideSharedScreenStorageFactory(module);
  }

  public static SharedScreenStorage provideSharedScreenStorage(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedScreenStorage());
  }
}

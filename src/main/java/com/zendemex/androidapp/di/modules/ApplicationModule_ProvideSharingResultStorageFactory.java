/*
 * Exposes the application module's SharingResultStorage as a Dagger Factory with no dependencies
 * of its own. Each get() calls the module through the static provideSharingResultStorage, which
 * throws if the module returns null. Nothing is cached here, so reuse of one storage object
 * depends on the module or on outer scoping.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.receiver.SharingResultStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSharingResultStorageFactory implements Factory<SharingResultStorage> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSharingResultStorageFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SharingResultStorage get() {
    return provideSharingResultStorage(module);
  }

  public static ApplicationModule_ProvideSharingResultStorageFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideSharingResultStorageFactory(module);
  }

  public static SharingResultStorage provideSharingResultStorage(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharingResultStorage());
  }
}

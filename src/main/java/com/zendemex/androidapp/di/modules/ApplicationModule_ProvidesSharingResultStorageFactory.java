/*
 * Supplies SharingResultStorage by delegating each get() to the module's no-argument
 * providesSharingResultStorage. The module is the factory's only state.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.receiver.SharingResultStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesSharingResultStorageFactory implements Factory<SharingResultStorage> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesSharingResultStorageFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SharingResultStorage get() {
    return providesSharingResultStorage(module);
  }

  public static ApplicationModule_ProvidesSharingResultStorageFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesSharingResultStorageFactory(module);
  }

  public static SharingResultStorage providesSharingResultStorage(ApplicationModule instance) {
    // checkNotNull turns a null return from the module into a NullPointerException with this
    // message. Any non-null instance is returned as is.
    return Preconditions.checkNotNull(instance.providesSharingResultStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

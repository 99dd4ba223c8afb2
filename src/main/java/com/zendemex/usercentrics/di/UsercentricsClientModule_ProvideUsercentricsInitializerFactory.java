/*
 * Supplies the UsercentricsClientInitializer by resolving a UsercentricsClientWrapper and passing
 * it to UsercentricsClientModule.provideUsercentricsInitializer. The result is checked for null,
 * in the same way as the collector factory that uses the same wrapper type.
 */
package com.zendemex.usercentrics.di;

import com.zendemex.usercentrics.api.UsercentricsClientInitializer;
import com.zendemex.usercentrics.wrapper.UsercentricsClientWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsercentricsClientModule_ProvideUsercentricsInitializerFactory implements Factory<UsercentricsClientInitializer> {
  private final UsercentricsClientModule module;

  /**
   * Supplies the UsercentricsClientWrapper whose value is handed to the module method unchanged.
   */
  private final Provider<UsercentricsClientWrapper> usercentricsClientWrapperProvider;

  public UsercentricsClientModule_ProvideUsercentricsInitializerFactory(UsercentricsClientModule module,
      Provider<UsercentricsClientWrapper> usercentricsClientWrapperProvider) {
    this.module = module;
    this.usercentricsClientWrapperProvider = usercentricsClientWrapperProvider;
  }

  @Override
  public UsercentricsClientInitializer get() {
    // Every call resolves the wrapper anew and runs the module method again, because this factory
    // caches nothing.
    return provideUsercentricsInitializer(module, usercentricsClientWrapperProvider.get());
  }

  public static UsercentricsClientModule_ProvideUsercentricsInitializerFactory create(UsercentricsClientModule module,
      Provider<UsercentricsClientWrapper> usercentricsClientWrapperProvider) {
    // Building the factory has no side effects beyond storing the two references.
    return new UsercentricsClientModule_ProvideUsercentricsInitializerFactory(module, usercentricsClientWrapperProvider);
  }

  public static UsercentricsClientInitializer provideUsercentricsInitializer(
      UsercentricsClientModule instance, UsercentricsClientWrapper usercentricsClientWrapper) {
    // Throws NullPointerException if the module returns null, so an initializer handed out here is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideUsercentricsInitializer(usercentricsClientWrapper));
  }
}

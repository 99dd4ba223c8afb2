package com.zendemex.usercentrics.di;

import com.zendemex.usercentrics.api.UsercentricsClientInitializer;
import com.zendemex.usercentrics.wrapper.UsercentricsClientWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for UsercentricsClientInitializer, derived from the same
 * UsercentricsClientWrapper binding.
 */
public final class UsercentricsClientModule_ProvideUsercentricsInitializerFactory implements Factory<UsercentricsClientInitializer> {
  public static UsercentricsClientInitializer provideUsercentricsInitializer(
      UsercentricsClientModule instance, UsercentricsClientWrapper usercentricsClientWrapper) {
    // Throws at injection if the module returns a null initializer.
    return Preconditions.checkNotNullFromProvides(instance.provideUsercentricsInitializer(usercentricsClientWrapper));
  }
}

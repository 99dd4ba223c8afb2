package com.zendemex.usercentrics.di;

import com.zendemex.usercentrics.api.UsercentricsConsentCollector;
import com.zendemex.usercentrics.wrapper.UsercentricsClientWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for UsercentricsConsentCollector, derived from the shared
 * UsercentricsClientWrapper binding.
 */
public final class UsercentricsClientModule_ProvideUsercentricsConsentCollectorFactory implements Factory<UsercentricsConsentCollector> {
  public static UsercentricsConsentCollector provideUsercentricsConsentCollector(
      UsercentricsClientModule instance, UsercentricsClientWrapper usercentricsClientWrapper) {
    // Throws at injection if the module returns a null collector.
    return Preconditions.checkNotNullFromProvides(instance.provideUsercentricsConsentCollector(usercentricsClientWrapper));
  }
}

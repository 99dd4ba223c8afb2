package com.zendemex.localisation.di;

import com.zendemex.localisation.CachedStringProvider;
import com.zendemex.localisation.StringProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalisationModule_ProvideStringProviderFactory implements Factory<StringProvider> {
  /**
   * Exposes the cached provider as the general StringProvider interface, so consumers depend only
   * on the interface.
   */
  public static StringProvider provideStringProvider(LocalisationModule instance,
      CachedStringProvider cachedStringProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideStringProvider(cachedStringProvider));
  }
}

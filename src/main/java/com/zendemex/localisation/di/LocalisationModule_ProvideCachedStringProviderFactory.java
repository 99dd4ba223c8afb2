package com.zendemex.localisation.di;

import com.zendemex.localisation.CachedStringProvider;
import com.zendemex.localisation.KeyLogger;
import com.zendemex.localisation.sydalio.SydalioStringProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalisationModule_ProvideCachedStringProviderFactory implements Factory<CachedStringProvider> {
  /**
   * Builds the cached provider on top of the Sydalio provider and the key logger. The module must
   * return non-null or this throws.
   */
  public static CachedStringProvider provideCachedStringProvider(LocalisationModule instance,
      KeyLogger keyLogger, SydalioStringProvider sydalioInitializer) {
    return Preconditions.checkNotNullFromProvides(instance.provideCachedStringProvider(keyLogger, sydalioInitializer));
  }
}

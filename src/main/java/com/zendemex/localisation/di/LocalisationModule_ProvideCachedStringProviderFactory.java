/*
 * Supplies a CachedStringProvider from a KeyLogger and a SydalioStringProvider. Unlike the
 * Companion-based factories, it holds a LocalisationModule object and calls that object's instance
 * method. The module passed to create is therefore used on every get(). Each get() pulls fresh
 * values from both providers and forwards them, with no caching in this class.
 */
package com.zendemex.localisation.di;

import com.zendemex.localisation.CachedStringProvider;
import com.zendemex.localisation.KeyLogger;
import com.zendemex.localisation.sydalio.SydalioStringProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalisationModule_ProvideCachedStringProviderFactory implements Factory<CachedStringProvider> {
  /**
   * Fixed at construction. A null module is not checked here; it fails only when get() or the
   * static method calls into it.
   */
  private final LocalisationModule module;

  private final Provider<KeyLogger> keyLoggerProvider;

  private final Provider<SydalioStringProvider> sydalioInitializerProvider;

  public LocalisationModule_ProvideCachedStringProviderFactory(LocalisationModule module, Provider<KeyLogger> keyLoggerProvider, Provider<SydalioStringProvider> sydalioInitializerProvider) {
    this.module = module;
    this.keyLoggerProvider = keyLoggerProvider;
    this.sydalioInitializerProvider = sydalioInitializerProvider;
  }

  @Override
  public CachedStringProvider get() {
    // The key logger is fetched before the Sydalio provider, matching the parameter order of the
    // module method.
    return provideCachedStringProvider(module, keyLoggerProvider.get(), sydalioInitializerProvider.get());
  }

  public static LocalisationModule_ProvideCachedStringProviderFactory create(LocalisationModule module, Provider<KeyLogger> keyLoggerProvider, Provider<SydalioStringProvider> sydalioInitializerProvider) {
    return new LocalisationModule_ProvideCachedStringProviderFactory(module, keyLoggerProvider, sydalioInitializerProvider);
  }

  /**
   * Builds the cached provider on top of the Sydalio provider and the key logger. The module must
   * return non-null or this throws.
   */
  public static CachedStringProvider provideCachedStringProvider(LocalisationModule instance,
      KeyLogger keyLogger, SydalioStringProvider sydalioInitializer) {
    return Preconditions.checkNotNullFromProvides(instance.provideCachedStringProvider(keyLogger, sydalioInitializer));
  }
}

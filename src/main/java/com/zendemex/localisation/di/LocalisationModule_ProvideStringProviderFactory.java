/*
 * Supplies the StringProvider by passing a CachedStringProvider to an instance method of the
 * stored LocalisationModule. On each call, get() fetches the cached provider and returns the
 * module's result after a null check. The StringProvider is therefore whatever the module derives
 * from the cached one.
 */
package com.zendemex.localisation.di;

import com.zendemex.localisation.CachedStringProvider;
import com.zendemex.localisation.StringProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalisationModule_ProvideStringProviderFactory implements Factory<StringProvider> {
  private final LocalisationModule module;

  private final Provider<CachedStringProvider> cachedStringProviderProvider;

  public LocalisationModule_ProvideStringProviderFactory(LocalisationModule module, Provider<CachedStringProvider> cachedStringProviderProvider) {
    this.module = module;
    this.cachedStringProviderProvider = cachedStringProviderProvider;
  }

  @Override
  public StringProvider get() {
    return provideStringProvider(module, cachedStringProviderProvider.get());
  }

  public static LocalisationModule_ProvideStringProviderFactory create(LocalisationModule module, Provider<CachedStringProvider> cachedStringProviderProvider) {
    return new LocalisationModule_ProvideStringProviderFactory(module, cachedStringProviderProvider);
  }

  public static StringProvider provideStringProvider(LocalisationModule instance,
      CachedStringProvider cachedStringProvider) {
    // Throws NullPointerException if the module returns null. Being static, this method lets
    // callers pass in their own module and cached provider.
    return Preconditions.checkNotNullFromProvides(instance.provideStringProvider(cachedStringProvider));
  }
}

/*
 * Hands Dagger the UrlConnectionProvider made by the DeeplinksModule passed to the constructor.
 * The module method takes no arguments, so get only forwards to it.
 */
package com.zendemex.features.legacy.features.deeplink.di;

import com.zendemex.features.legacy.features.deeplink.domain.UrlConnectionProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeeplinksModule_ProvideUrlConnectionProviderFactory implements Provider<UrlConnectionProvider> {
  private final DeeplinksModule module;

  public DeeplinksModule_ProvideUrlConnectionProviderFactory(DeeplinksModule module) {
    this.module = module;
  }

  @Override
  public UrlConnectionProvider get() {
    return provideUrlConnectionProvider(module);
  }

  public static UrlConnectionProvider provideUrlConnectionProvider(DeeplinksModule instance) {
    // Each call reaches the module again, and a null result throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideUrlConnectionProvider());
  }
}

/*
 * Provides a UrlConnectionProvider from DeeplinkHandlerModule's provideUrlConnectionProvider. That
 * method takes no arguments, so the factory holds only the module, and get() delegates to the
 * static helper on every call.
 */
package com.zendemex.features.deeplinkhandler.di;

import com.zendemex.features.deeplinkhandler.domain.UrlConnectionProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeeplinkHandlerModule_ProvideUrlConnectionProviderFactory implements Factory<UrlConnectionProvider> {
  private final DeeplinkHandlerModule module;

  public DeeplinkHandlerModule_ProvideUrlConnectionProviderFactory(DeeplinkHandlerModule module) {
    this.module = module;
  }

  @Override
  public UrlConnectionProvider get() {
    // No result is kept; each call invokes the module.
    return provideUrlConnectionProvider(module);
  }

  public static DeeplinkHandlerModule_ProvideUrlConnectionProviderFactory create(
      DeeplinkHandlerModule module) {
    return new DeeplinkHandlerModule_ProvideUrlConnectionProviderFactory(module);
  }

  public static UrlConnectionProvider provideUrlConnectionProvider(DeeplinkHandlerModule module) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(module.provideUrlConnectionProvider());
  }
}

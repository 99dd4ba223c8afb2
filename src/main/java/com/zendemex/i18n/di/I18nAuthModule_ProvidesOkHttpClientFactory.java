/*
 * Supplies an OkHttpClient by passing an Android Context to I18nAuthModule.providesOkHttpClient.
 * get() fetches the Context from its provider and calls the module method again on each call. The
 * factory holds no client of its own between calls.
 */
package com.zendemex.i18n.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class I18nAuthModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final I18nAuthModule module;

  private final Provider<Context> contextProvider;

  public I18nAuthModule_ProvidesOkHttpClientFactory(I18nAuthModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesOkHttpClient(module, contextProvider.get());
  }

  public static I18nAuthModule_ProvidesOkHttpClientFactory create(I18nAuthModule module,
      Provider<Context> contextProvider) {
    return new I18nAuthModule_ProvidesOkHttpClientFactory(module, contextProvider);
  }

  // Rejects a null result from the module with an exception rather than passing it on.
  public static OkHttpClient providesOkHttpClient(I18nAuthModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.providesOkHttpClient(context));
  }
}

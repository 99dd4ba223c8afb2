/*
 * Assembles a Retrofit instance by forwarding an OkHttpClient, a base URL supplier and a Gson
 * instance to I18nNetworkModule.providesRetrofit. get() resolves the three providers on every call
 * and keeps no result between calls. Java evaluates the arguments left to right, so the client is
 * resolved first, then the URL supplier, then Gson.
 */
package com.zendemex.i18n.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class I18nNetworkModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final I18nNetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  // Holds a supplier of the URL, not a fixed string; the module receives the Function0 itself, so
  // this factory never reads the URL.
  private final Provider<Function0<String>> websiteUrlProvider;

  private final Provider<Gson> gsonProvider;

  public I18nNetworkModule_ProvidesRetrofitFactory(I18nNetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Function0<String>> websiteUrlProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.websiteUrlProvider = websiteUrlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return providesRetrofit(module, clientProvider.get(), websiteUrlProvider.get(), gsonProvider.get());
  }

  public static I18nNetworkModule_ProvidesRetrofitFactory create(I18nNetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Function0<String>> websiteUrlProvider,
      Provider<Gson> gsonProvider) {
    return new I18nNetworkModule_ProvidesRetrofitFactory(module, clientProvider, websiteUrlProvider, gsonProvider);
  }

  // Throws an exception if the module returns null instead of a Retrofit.
  public static Retrofit providesRetrofit(I18nNetworkModule module, OkHttpClient client,
      Function0<String> websiteUrl, Gson gson) {
    return Preconditions.checkNotNullFromProvides(module.providesRetrofit(client, websiteUrl, gson));
  }
}

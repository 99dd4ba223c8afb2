/*
 * Creates the LogsApi used by localisation by passing a Context, a Gson instance and a base-URL
 * function to LocalisationModule.provideLogsApi. get() resolves all three from their providers in
 * that order and forwards them to the static method, which calls the module and rejects a null
 * result.
 */
package com.zendemex.localisation.di;

import android.content.Context;

import com.google.gson.Gson;
import com.zendemex.localisation.datasource.LogsApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class LocalisationModule_ProvideLogsApiFactory implements Provider<LogsApi> {
  private final LocalisationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * A provider of a Function0<String>, so the module gets a function that supplies the base URL
   * rather than a fixed URL value.
   */
  private final Provider<Function0<String>> baseUrlProvider;

  public LocalisationModule_ProvideLogsApiFactory(LocalisationModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<Function0<String>> baseUrlProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public LogsApi get() {
    // All three dependencies are fetched on every get(), so each LogsApi request goes through the
    // module again with whatever the providers return then.
    return provideLogsApi(module, contextProvider.get(), gsonProvider.get(), baseUrlProvider.get());
  }

  public static LogsApi provideLogsApi(LocalisationModule instance, Context context, Gson gson,
      Function0<String> baseUrl) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogsApi(context, gson, baseUrl));
  }
}

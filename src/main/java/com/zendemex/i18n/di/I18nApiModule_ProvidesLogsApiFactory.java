/*
 * Supplies a LogsApi by handing a Retrofit instance to I18nApiModule.providesLogsApi. get() pulls
 * the Retrofit from its provider on every call and keeps no result between calls. The static
 * providesLogsApi builds the API from a Retrofit the caller already holds, with no factory
 * instance needed.
 */
package com.zendemex.i18n.di;

import com.zendemex.i18n.datasource.LogsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class I18nApiModule_ProvidesLogsApiFactory implements Factory<LogsApi> {
  private final I18nApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public I18nApiModule_ProvidesLogsApiFactory(I18nApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LogsApi get() {
    return providesLogsApi(module, retrofitProvider.get());
  }

  public static I18nApiModule_ProvidesLogsApiFactory create(I18nApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new I18nApiModule_ProvidesLogsApiFactory(module, retrofitProvider);
  }

  // Throws rather than returning if the module method yields null, so consumers never receive a
  // null LogsApi.
  public static LogsApi providesLogsApi(I18nApiModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.providesLogsApi(retrofit));
  }
}

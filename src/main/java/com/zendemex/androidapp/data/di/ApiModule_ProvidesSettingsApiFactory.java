/*
 * Supplies SettingsApi for injection by delegating to ApiModule.providesSettingsApi. Each get call
 * takes a Retrofit from the stored provider and passes it with the module to the static helper.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.settings.SettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesSettingsApiFactory implements Factory<SettingsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesSettingsApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingsApi get() {
    return providesSettingsApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesSettingsApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesSettingsApiFactory(module, retrofitProvider);
  }

  public static SettingsApi providesSettingsApi(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so consumers never
    // receive a null SettingsApi.
    return Preconditions.checkNotNullFromProvides(instance.providesSettingsApi(retrofit));
  }
}

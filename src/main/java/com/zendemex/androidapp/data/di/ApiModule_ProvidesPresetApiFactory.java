/*
 * Supplies a PresetApi by resolving a Retrofit on each get() and handing it to the ApiModule. The
 * static helper calls the module and checks for null.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.preset.datasource.PresetApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesPresetApiFactory implements Provider<PresetApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesPresetApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PresetApi get() {
    // No caching happens here, so every call repeats the Retrofit lookup and the module call.
    return providesPresetApi(module, retrofitProvider.get());
  }

  public static PresetApi providesPresetApi(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPresetApi(retrofit));
  }
}

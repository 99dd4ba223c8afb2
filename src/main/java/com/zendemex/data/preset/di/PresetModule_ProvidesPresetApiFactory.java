/*
 * Supplies PresetApi from a Retrofit instance through the module's instance method
 * providesPresetApi. Unlike the companion-based API factories, it therefore keeps a PresetModule
 * reference alongside the Retrofit provider. Each get reads the Retrofit provider and calls the
 * module again.
 */
package com.zendemex.data.preset.di;

import com.zendemex.data.preset.datasource.PresetApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class PresetModule_ProvidesPresetApiFactory implements Factory<PresetApi> {
  private final PresetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PresetModule_ProvidesPresetApiFactory(PresetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PresetApi get() {
    return providesPresetApi(module, retrofitProvider.get());
  }

  public static PresetModule_ProvidesPresetApiFactory create(PresetModule module, Provider<Retrofit> retrofitProvider) {
    return new PresetModule_ProvidesPresetApiFactory(module, retrofitProvider);
  }

  public static PresetApi providesPresetApi(PresetModule instance, Retrofit retrofit) {
    // A null PresetApi from the module results in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPresetApi(retrofit));
  }
}

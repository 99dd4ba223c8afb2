package com.zendemex.data.preset.di;

import com.zendemex.data.preset.datasource.PresetApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class PresetModule_ProvidesPresetApiFactory implements Factory<PresetApi> {
  public static PresetApi providesPresetApi(PresetModule instance, Retrofit retrofit) {
    // Unlike the menu APIs, this goes through a module instance, not a companion; a null result
    // throws.
    return Preconditions.checkNotNullFromProvides(instance.providesPresetApi(retrofit));
  }
}

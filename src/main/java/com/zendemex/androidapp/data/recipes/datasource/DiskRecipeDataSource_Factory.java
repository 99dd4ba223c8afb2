/*
 * Assembles DiskRecipeDataSource objects for Dagger from three providers: a SharedPrefsHelper, a
 * Gson instance and an AllRecipeFiltersDataStorageMapper. Each get call resolves all three
 * providers and passes the results to newInstance, which calls the constructor. Unlike the
 * stateless mapper factories, each create call wraps the given providers in a new factory.
 */
package com.zendemex.androidapp.data.recipes.datasource;

import com.google.gson.Gson;
import com.zendemex.androidapp.data.recipes.datasource.mapper.AllRecipeFiltersDataStorageMapper;
import com.zendemex.storage.SharedPrefsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiskRecipeDataSource_Factory implements Factory<DiskRecipeDataSource> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AllRecipeFiltersDataStorageMapper> allRecipeFiltersDataStorageMapperProvider;

  public DiskRecipeDataSource_Factory(Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<Gson> gsonProvider,
      Provider<AllRecipeFiltersDataStorageMapper> allRecipeFiltersDataStorageMapperProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.gsonProvider = gsonProvider;
    this.allRecipeFiltersDataStorageMapperProvider = allRecipeFiltersDataStorageMapperProvider;
  }

  @Override
  public DiskRecipeDataSource get() {
    // The three providers are resolved left to right on every call, so any work in their get
    // methods runs once for each data source built.
    return newInstance(sharedPrefsHelperProvider.get(), gsonProvider.get(), allRecipeFiltersDataStorageMapperProvider.get());
  }

  public static DiskRecipeDataSource_Factory create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider, Provider<Gson> gsonProvider,
      Provider<AllRecipeFiltersDataStorageMapper> allRecipeFiltersDataStorageMapperProvider) {
    // Nothing is resolved here, because the factory only stores the providers until get is called.
    return new DiskRecipeDataSource_Factory(sharedPrefsHelperProvider, gsonProvider, allRecipeFiltersDataStorageMapperProvider);
  }

  /**
   * The arguments follow the DiskRecipeDataSource constructor order: the shared preferences
   * helper, then Gson, then the filters mapper.
   */
  public static DiskRecipeDataSource newInstance(SharedPrefsHelper sharedPrefsHelper, Gson gson,
      AllRecipeFiltersDataStorageMapper allRecipeFiltersDataStorageMapper) {
    return new DiskRecipeDataSource(sharedPrefsHelper, gson, allRecipeFiltersDataStorageMapper);
  }
}

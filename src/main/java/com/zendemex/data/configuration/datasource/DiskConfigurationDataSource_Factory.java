/*
 * Dagger factory for the disk configuration datasource, which needs a SharedPrefsHelper, an
 * AssetsReader and a Gson. create() only stores the three providers, get() resolves them and
 * forwards to newInstance(), and newInstance() calls the constructor for callers that already hold
 * the objects.
 */
package com.zendemex.data.configuration.datasource;

import com.google.gson.Gson;
import com.zendemex.storage.AssetsReader;
import com.zendemex.storage.SharedPrefsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiskConfigurationDataSource_Factory implements Factory<DiskConfigurationDataSource> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<AssetsReader> assetsReaderProvider;

  private final Provider<Gson> gsonProvider;

  public DiskConfigurationDataSource_Factory(Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AssetsReader> assetsReaderProvider, Provider<Gson> gsonProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.assetsReaderProvider = assetsReaderProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DiskConfigurationDataSource get() {
    // The providers are read in constructor order, preferences, assets reader and then Gson, on
    // every call, so each get() returns a new datasource.
    return newInstance(sharedPrefsHelperProvider.get(), assetsReaderProvider.get(), gsonProvider.get());
  }

  public static DiskConfigurationDataSource_Factory create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AssetsReader> assetsReaderProvider, Provider<Gson> gsonProvider) {
    return new DiskConfigurationDataSource_Factory(sharedPrefsHelperProvider, assetsReaderProvider, gsonProvider);
  }

  /**
   * Argument order must match the constructor, since get() relies on this method to build the
   * datasource.
   */
  public static DiskConfigurationDataSource newInstance(SharedPrefsHelper sharedPrefsHelper,
      AssetsReader assetsReader, Gson gson) {
    return new DiskConfigurationDataSource(sharedPrefsHelper, assetsReader, gson);
  }
}

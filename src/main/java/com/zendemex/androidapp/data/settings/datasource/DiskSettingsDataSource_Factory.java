/*
 * Supplies DiskSettingsDataSource instances to a Dagger graph from two providers, a
 * SharedPrefsHelper and a Gson. get() resolves both and passes them to newInstance, which calls
 * the constructor with the helper first and Gson second.
 */
package com.zendemex.androidapp.data.settings.datasource;

import com.google.gson.Gson;
import com.zendemex.storage.SharedPrefsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiskSettingsDataSource_Factory implements Factory<DiskSettingsDataSource> {
  /**
   * Resolved on each get() call, never cached by this factory.
   */
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  /**
   * Also resolved on each get() call.
   */
  private final Provider<Gson> gsonProvider;

  public DiskSettingsDataSource_Factory(Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<Gson> gsonProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DiskSettingsDataSource get() {
    // The helper is resolved before Gson. Both are passed in constructor order, and each call
    // returns a new data source.
    return newInstance(sharedPrefsHelperProvider.get(), gsonProvider.get());
  }

  public static DiskSettingsDataSource_Factory create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider, Provider<Gson> gsonProvider) {
    return new DiskSettingsDataSource_Factory(sharedPrefsHelperProvider, gsonProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the data source directly.
   */
  public static DiskSettingsDataSource newInstance(SharedPrefsHelper sharedPrefsHelper, Gson gson) {
    return new DiskSettingsDataSource(sharedPrefsHelper, gson);
  }
}

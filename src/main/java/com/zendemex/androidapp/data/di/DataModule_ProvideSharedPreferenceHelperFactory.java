/*
 * Supplies a SharedPrefsHelper for injection by delegating to
 * DataModule.provideSharedPreferenceHelper. Each get call takes a Context and a Gson from the two
 * stored providers and passes them, with the module, to the static helper, which rejects a null
 * result.
 */
package com.zendemex.androidapp.data.di;

import android.content.Context;

import com.google.gson.Gson;
import com.zendemex.storage.SharedPrefsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSharedPreferenceHelperFactory implements Factory<SharedPrefsHelper> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public DataModule_ProvideSharedPreferenceHelperFactory(DataModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SharedPrefsHelper get() {
    // Context is fetched before Gson, matching the parameter order of the module method.
    return provideSharedPreferenceHelper(module, contextProvider.get(), gsonProvider.get());
  }

  public static DataModule_ProvideSharedPreferenceHelperFactory create(DataModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new DataModule_ProvideSharedPreferenceHelperFactory(module, contextProvider, gsonProvider);
  }

  public static SharedPrefsHelper provideSharedPreferenceHelper(DataModule instance, Context context,
      Gson gson) {
    // The module method is named provideSharedPreferenceHelper but returns SharedPrefsHelper, and
    // checkNotNullFromProvides throws if it returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferenceHelper(context, gson));
  }
}

/*
 * Supplies a SharedPrefsHelper built from an Android Context and a Gson instance by
 * OverriddenExperimentsStorageModule, reached through its static INSTANCE field, so no module
 * reference is stored. get() resolves both providers and hands them to the static helper, which
 * rejects a null result.
 */
package com.zendemex.experimentation.v2.di;

import android.content.Context;

import com.google.gson.Gson;
import com.zendemex.storage.SharedPrefsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OverriddenExperimentsStorageModule_ProvideSharedPreferenceHelperFactory implements Factory<SharedPrefsHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public OverriddenExperimentsStorageModule_ProvideSharedPreferenceHelperFactory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SharedPrefsHelper get() {
    // Context is resolved before Gson, matching the argument order of the module method. Both are
    // fetched again on every call.
    return provideSharedPreferenceHelper(contextProvider.get(), gsonProvider.get());
  }

  public static OverriddenExperimentsStorageModule_ProvideSharedPreferenceHelperFactory create(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new OverriddenExperimentsStorageModule_ProvideSharedPreferenceHelperFactory(contextProvider, gsonProvider);
  }

  public static SharedPrefsHelper provideSharedPreferenceHelper(Context context, Gson gson) {
    // This throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(OverriddenExperimentsStorageModule.INSTANCE.provideSharedPreferenceHelper(context, gson));
  }
}

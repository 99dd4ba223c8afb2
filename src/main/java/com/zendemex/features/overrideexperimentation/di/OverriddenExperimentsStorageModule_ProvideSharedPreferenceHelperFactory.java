/*
 * Supplies a SharedPrefsHelper by taking a Context and a Gson from their providers and handing
 * them to provideSharedPreferenceHelper on the OverriddenExperimentsStorageModule INSTANCE object,
 * not on a module held by this factory.
 */
package com.zendemex.features.overrideexperimentation.di;

import android.content.Context;

import com.google.gson.Gson;
import com.zendemex.storage.SharedPrefsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OverriddenExperimentsStorageModule_ProvideSharedPreferenceHelperFactory implements Factory<SharedPrefsHelper> {
  private final Provider<Context> context;

  private final Provider<Gson> gson;

  public OverriddenExperimentsStorageModule_ProvideSharedPreferenceHelperFactory(Provider<Context> context,
      Provider<Gson> gson) {
    this.context = context;
    this.gson = gson;
  }

  @Override
  public SharedPrefsHelper get() {
    // Every get() pulls both dependencies again and calls the module again; this factory keeps no
    // result between calls.
    return provideSharedPreferenceHelper(context.get(), gson.get());
  }

  public static SharedPrefsHelper provideSharedPreferenceHelper(Context context, Gson gson) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a successful call never returns null.
    return Preconditions.checkNotNullFromProvides(OverriddenExperimentsStorageModule.INSTANCE.provideSharedPreferenceHelper(context, gson));
  }
}

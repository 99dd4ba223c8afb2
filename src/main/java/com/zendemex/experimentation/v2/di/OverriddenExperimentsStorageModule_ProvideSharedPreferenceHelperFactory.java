package com.zendemex.experimentation.v2.di;

import android.content.Context;

import com.google.gson.Gson;
import com.zendemex.storage.SharedPrefsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the SharedPrefsHelper used for overridden experiments, built from the Android context
 * and Gson.
 */
public final class OverriddenExperimentsStorageModule_ProvideSharedPreferenceHelperFactory implements Factory<SharedPrefsHelper> {
  public static SharedPrefsHelper provideSharedPreferenceHelper(Context context, Gson gson) {
    // Uses the module's INSTANCE singleton; a null helper throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(OverriddenExperimentsStorageModule.INSTANCE.provideSharedPreferenceHelper(context, gson));
  }
}

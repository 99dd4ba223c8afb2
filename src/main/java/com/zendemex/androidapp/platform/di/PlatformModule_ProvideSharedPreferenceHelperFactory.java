/*
 * Builds a SharedPrefsHelper on demand by taking a Context and a Gson from their providers and
 * handing both to the module's provide method. The static helper throws a NullPointerException
 * with the shown message if the module returns null, so callers never receive a null helper.
 */
package com.zendemex.androidapp.platform.di;

import android.content.Context;

import com.google.gson.Gson;
import com.zendemex.storage.SharedPrefsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlatformModule_ProvideSharedPreferenceHelperFactory implements Factory<SharedPrefsHelper> {
  private final PlatformModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public PlatformModule_ProvideSharedPreferenceHelperFactory(PlatformModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SharedPrefsHelper get() {
    // Each call asks both providers again and calls the module again, so whether one shared helper
    // comes back depends on those providers and the module, not on this class.
    return provideSharedPreferenceHelper(module, contextProvider.get(), gsonProvider.get());
  }

  public static PlatformModule_ProvideSharedPreferenceHelperFactory create(PlatformModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new PlatformModule_ProvideSharedPreferenceHelperFactory(module, contextProvider, gsonProvider);
  }

  public static SharedPrefsHelper provideSharedPreferenceHelper(PlatformModule instance,
      Context context, Gson gson) {
    // Callable without a factory instance, so other code can build the helper from values it
    // already holds.
    return Preconditions.checkNotNull(instance.provideSharedPreferenceHelper(context, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}

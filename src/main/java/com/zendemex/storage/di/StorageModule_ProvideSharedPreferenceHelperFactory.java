/*
 * Dagger factory for the shared-preferences helper. Each get() resolves a Context and a Gson from
 * their providers, then passes both to StorageModule, which fixes the preference file name. This
 * factory creates a new helper on each call; the singleton comes from the component.
 */
package com.zendemex.storage.di;

import android.content.Context;
import com.google.gson.Gson;
import com.zendemex.storage.SharedPrefsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideSharedPreferenceHelperFactory implements Factory<SharedPrefsHelper> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public StorageModule_ProvideSharedPreferenceHelperFactory(StorageModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SharedPrefsHelper get() {
    // Both dependencies are resolved before the module call, in parameter order: context, then
    // gson.
    return provideSharedPreferenceHelper(module, contextProvider.get(), gsonProvider.get());
  }

  public static StorageModule_ProvideSharedPreferenceHelperFactory create(StorageModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new StorageModule_ProvideSharedPreferenceHelperFactory(module, contextProvider, gsonProvider);
  }

  /**
   * The module's result must be non-null or this throws.
   */
  public static SharedPrefsHelper provideSharedPreferenceHelper(StorageModule instance, Context context, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferenceHelper(context, gson));
  }
}

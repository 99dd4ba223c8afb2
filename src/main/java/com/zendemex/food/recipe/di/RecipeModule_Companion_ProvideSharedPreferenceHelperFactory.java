/*
 * Supplies a SharedPrefsHelper that RecipeModule.Companion builds from a Context and a Gson. On
 * every call, get() fetches both inputs from their providers and passes them to the static
 * provideSharedPreferenceHelper. Callers that already hold the values can call that static method
 * directly. Nothing is stored here, so each get() calls the module method again.
 */
package com.zendemex.food.recipe.di;

import android.content.Context;

import com.google.gson.Gson;
import com.zendemex.storage.SharedPrefsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecipeModule_Companion_ProvideSharedPreferenceHelperFactory implements Factory<SharedPrefsHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public RecipeModule_Companion_ProvideSharedPreferenceHelperFactory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SharedPrefsHelper get() {
    return provideSharedPreferenceHelper(contextProvider.get(), gsonProvider.get());
  }

  public static RecipeModule_Companion_ProvideSharedPreferenceHelperFactory create(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new RecipeModule_Companion_ProvideSharedPreferenceHelperFactory(contextProvider, gsonProvider);
  }

  public static SharedPrefsHelper provideSharedPreferenceHelper(Context context, Gson gson) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null helper.
    return Preconditions.checkNotNullFromProvides(RecipeModule.Companion.provideSharedPreferenceHelper(context, gson));
  }
}

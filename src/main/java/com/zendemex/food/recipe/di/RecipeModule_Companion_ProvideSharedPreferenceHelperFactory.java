package com.zendemex.food.recipe.di;

import android.content.Context;

import com.google.gson.Gson;
import com.zendemex.storage.SharedPrefsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecipeModule_Companion_ProvideSharedPreferenceHelperFactory implements Factory<SharedPrefsHelper> {
  /**
   * Delegates to the module's companion; a null result throws at once rather than handing a null
   * SharedPrefsHelper to its dependents.
   */
  public static SharedPrefsHelper provideSharedPreferenceHelper(Context context, Gson gson) {
    return Preconditions.checkNotNullFromProvides(RecipeModule.Companion.provideSharedPreferenceHelper(context, gson));
  }
}

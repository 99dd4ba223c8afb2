/*
 * Provides the recipe feature's Retrofit-backed RecipeApi and a SharedPrefsHelper for the recipe
 * timers storage, and @Reusable lets Dagger cache the API instance.
 */
package com.zendemex.food.recipe.di

import android.content.Context
import com.google.gson.Gson
import com.zendemex.food.recipe.data.api.RecipeApi
import com.zendemex.storage.SharedPrefsHelper
import dagger.Module
import dagger.Provides
import dagger.Reusable
import retrofit2.Retrofit

@Module
abstract class RecipeModule {
    @Module
    companion object {

        @Provides
        @Reusable
        fun providesRecipeApi(retrofit: Retrofit): RecipeApi = retrofit.create(
            RecipeApi::class.java
        )

        /**
         * The helper is unscoped, so each injection creates a new one, and all of them use the
         * same storage name.
         */
        @Provides
        fun provideSharedPreferenceHelper(context: Context, gson: Gson): SharedPrefsHelper =
            SharedPrefsHelper(context, "recipes_timers_storage", gson)
    }

}

package com.zendemex.experimentation.v2.di

import android.content.Context
import com.google.gson.Gson
import com.zendemex.storage.SharedPrefsHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Keeps the experiment variants overridden by hand in a preferences file of their own.
 */
@Module
@InstallIn(SingletonComponent::class)
object OverriddenExperimentsStorageModule {

    private const val OVERRIDDEN_EXPERIMENTS_FILE_NAME = "overridden_experiments"

    @Provides
    fun provideSharedPreferenceHelper(context: Context, gson: Gson): SharedPrefsHelper =
        SharedPrefsHelper(context, OVERRIDDEN_EXPERIMENTS_FILE_NAME, gson)
}

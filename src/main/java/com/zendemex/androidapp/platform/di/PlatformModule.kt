package com.zendemex.androidapp.platform.di

import android.content.Context
import com.google.gson.Gson
import com.zendemex.storage.SharedPrefsHelper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
open class PlatformModule {

    /**
     * The app's main preferences file; one helper is shared by the whole app.
     */
    @Provides
    @Singleton
    fun provideSharedPreferenceHelper(context: Context, gson: Gson): SharedPrefsHelper =
        SharedPrefsHelper(context, PREFERENCES_FILE_NAME, gson)

    private companion object {
        const val PREFERENCES_FILE_NAME = "zendemex_preferences"
    }
}

/*
 * The cache and the shared-preferences helper are singletons, so every injection shares one
 * in-memory map cache and one preference file. The assets and file helpers are built anew on each
 * request.
 */
package com.zendemex.storage.di

import android.content.Context
import com.google.gson.Gson
import com.zendemex.storage.AssetsReader
import com.zendemex.storage.DefaultFileHelper
import com.zendemex.storage.FileHelper
import com.zendemex.storage.SharedPrefsHelper
import com.zendemex.storage.cache.Cache
import com.zendemex.storage.cache.MapCache
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Provides the readers and helpers over the app's assets and files.
 */
@Module
@InstallIn(SingletonComponent::class)
class StorageModule {

    @Provides
    fun provideAssetsHelper(context: Context): AssetsReader = AssetsReader(context)

    @Provides
    fun provideFileHelper(context: Context): FileHelper = DefaultFileHelper(context)

    @Provides
    @Singleton
    fun provideCache(): Cache = MapCache()

    /**
     * All preferences use the single file name given here, and the injected Gson serializes what
     * is stored there.
     */
    @Provides
    @Singleton
    fun provideSharedPreferenceHelper(context: Context, gson: Gson): SharedPrefsHelper =
        SharedPrefsHelper(context, "zendemex_preferences", gson)
}

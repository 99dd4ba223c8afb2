package com.zendemex.storage.di

import android.content.Context
import com.zendemex.storage.AssetsReader
import com.zendemex.storage.DefaultFileHelper
import com.zendemex.storage.FileHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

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
}

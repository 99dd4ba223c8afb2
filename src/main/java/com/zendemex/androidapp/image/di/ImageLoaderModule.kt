/*
 * Hilt module in the singleton component that binds the image loader and image saver interfaces.
 * Neither provider is scoped, so each injection builds a new instance.
 */
package com.zendemex.androidapp.image.di

import android.content.Context
import android.os.Build
import com.zendemex.androidapp.image.loader.CoilWrapper
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.image.loader.ImageLoaderImpl
import com.zendemex.androidapp.image.loader.ImageUrlBuilder
import com.zendemex.androidapp.image.saver.AndroidQImageFileProvider
import com.zendemex.androidapp.image.saver.DefaultImageFileProvider
import com.zendemex.androidapp.image.saver.ImageFileProvider
import com.zendemex.androidapp.image.saver.ImageSaver
import com.zendemex.androidapp.image.saver.ImageSaverImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ImageLoaderModule {

    /**
     * The cast makes the inferred return type ImageLoader, so Hilt binds the interface rather than
     * ImageLoaderImpl.
     */
    @Provides
    fun provideImageLoader(
        imageUrlBuilder: ImageUrlBuilder,
        coilWrapper: CoilWrapper,
    ) = ImageLoaderImpl(imageUrlBuilder, coilWrapper) as ImageLoader

    @Provides
    fun provideImageSaver(
        @ApplicationContext context: Context,
    ): ImageSaver {
        // API 29 (Q) and above get the Q-specific file provider. Older devices fall back to the
        // default provider, and the saver wraps whichever one is chosen.
        val imageFileProvider: ImageFileProvider = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            AndroidQImageFileProvider(context)
        } else {
            DefaultImageFileProvider(context)
        }
        return ImageSaverImpl(imageFileProvider)
    }
}

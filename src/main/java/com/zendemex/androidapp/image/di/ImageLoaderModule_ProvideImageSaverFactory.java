package com.zendemex.androidapp.image.di;

import android.content.Context;

import com.zendemex.androidapp.image.saver.ImageSaver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the image saver, built from a context.
 */
public final class ImageLoaderModule_ProvideImageSaverFactory implements Factory<ImageSaver> {
  public static ImageSaver provideImageSaver(ImageLoaderModule instance, Context context) {
    // Null results from the module are rejected here.
    return Preconditions.checkNotNullFromProvides(instance.provideImageSaver(context));
  }
}

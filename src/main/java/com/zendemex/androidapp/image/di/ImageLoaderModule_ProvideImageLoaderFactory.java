package com.zendemex.androidapp.image.di;

import com.zendemex.androidapp.image.loader.CoilWrapper;
import com.zendemex.androidapp.image.loader.ImageLoader;
import com.zendemex.androidapp.image.loader.ImageUrlBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory combining the URL builder and Coil wrapper into the image loader binding.
 */
public final class ImageLoaderModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  public static ImageLoader provideImageLoader(ImageLoaderModule instance,
      ImageUrlBuilder imageUrlBuilder, CoilWrapper coilWrapper) {
    // A null loader from the module fails at injection rather than at first image load.
    return Preconditions.checkNotNullFromProvides(instance.provideImageLoader(imageUrlBuilder, coilWrapper));
  }
}

/*
 * Provides an ImageLoader by passing an ImageUrlBuilder and a CoilWrapper to the module's
 * provideImageLoader. Both are fetched on each get(), and no loader is kept in this class.
 */
package com.zendemex.androidapp.image.di;

import com.zendemex.androidapp.image.loader.CoilWrapper;
import com.zendemex.androidapp.image.loader.ImageLoader;
import com.zendemex.androidapp.image.loader.ImageUrlBuilder;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ImageLoaderModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final ImageLoaderModule module;

  private final Provider<ImageUrlBuilder> imageUrlBuilderProvider;

  private final Provider<CoilWrapper> coilWrapperProvider;

  public ImageLoaderModule_ProvideImageLoaderFactory(ImageLoaderModule module, Provider<ImageUrlBuilder> imageUrlBuilderProvider, Provider<CoilWrapper> coilWrapperProvider) {
    this.module = module;
    this.imageUrlBuilderProvider = imageUrlBuilderProvider;
    this.coilWrapperProvider = coilWrapperProvider;
  }

  @Override
  public ImageLoader get() {
    // The URL builder is requested before the CoilWrapper; both instances come from their
    // providers at the moment of the call.
    return provideImageLoader(module, imageUrlBuilderProvider.get(), coilWrapperProvider.get());
  }

  public static ImageLoaderModule_ProvideImageLoaderFactory create(ImageLoaderModule module, Provider<ImageUrlBuilder> imageUrlBuilderProvider, Provider<CoilWrapper> coilWrapperProvider) {
    return new ImageLoaderModule_ProvideImageLoaderFactory(module, imageUrlBuilderProvider, coilWrapperProvider);
  }

  public static ImageLoader provideImageLoader(ImageLoaderModule instance,
      ImageUrlBuilder imageUrlBuilder, CoilWrapper coilWrapper) {
    // Throws a NullPointerException if the module returns null, so consumers never receive a null
    // ImageLoader.
    return Preconditions.checkNotNullFromProvides(instance.provideImageLoader(imageUrlBuilder, coilWrapper));
  }
}

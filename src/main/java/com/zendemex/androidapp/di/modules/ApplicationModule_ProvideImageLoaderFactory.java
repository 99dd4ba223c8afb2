/*
 * Supplies the ImageLoader by resolving an ImageUrlBuilder and a GlideWrapper and passing them to
 * ApplicationModule.provideImageLoader. Both providers are read on every get() call, and this
 * factory caches nothing between calls.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.image.loader.GlideWrapper;
import com.zendemex.androidapp.image.loader.ImageLoader;
import com.zendemex.androidapp.image.loader.ImageUrlBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final ApplicationModule module;

  /**
   * Provides the URL builder handed to the module as its first argument.
   */
  private final Provider<ImageUrlBuilder> imageUrlBuilderProvider;

  /**
   * Provides the Glide wrapper, which the static helper names glide.
   */
  private final Provider<GlideWrapper> glideWrapperProvider;

  public ApplicationModule_ProvideImageLoaderFactory(ApplicationModule module,
      Provider<ImageUrlBuilder> imageUrlBuilderProvider,
      Provider<GlideWrapper> glideWrapperProvider) {
    this.module = module;
    this.imageUrlBuilderProvider = imageUrlBuilderProvider;
    this.glideWrapperProvider = glideWrapperProvider;
  }

  @Override
  public ImageLoader get() {
    // The URL builder is resolved before the Glide wrapper. Any exception from either stops the
    // loader from being built.
    return provideImageLoader(module, imageUrlBuilderProvider.get(), glideWrapperProvider.get());
  }

  public static ApplicationModule_ProvideImageLoaderFactory create(ApplicationModule module,
      Provider<ImageUrlBuilder> imageUrlBuilderProvider,
      Provider<GlideWrapper> glideWrapperProvider) {
    // Same effect as the constructor; neither provider is called here.
    return new ApplicationModule_ProvideImageLoaderFactory(module, imageUrlBuilderProvider, glideWrapperProvider);
  }

  public static ImageLoader provideImageLoader(ApplicationModule instance,
      ImageUrlBuilder imageUrlBuilder, GlideWrapper glide) {
    // A null loader returned by the module triggers a NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideImageLoader(imageUrlBuilder, glide));
  }
}

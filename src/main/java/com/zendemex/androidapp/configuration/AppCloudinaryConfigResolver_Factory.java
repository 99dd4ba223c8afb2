/*
 * Builds AppCloudinaryConfigResolver objects for Dagger. get asks the stored provider for an
 * ImageUrlBuilder and hands it to newInstance, so each call constructs a fresh resolver.
 */
package com.zendemex.androidapp.configuration;

import com.zendemex.androidapp.image.ImageUrlBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppCloudinaryConfigResolver_Factory implements Factory<AppCloudinaryConfigResolver> {
  private final Provider<ImageUrlBuilder> imageUrlBuilderProvider;

  public AppCloudinaryConfigResolver_Factory(Provider<ImageUrlBuilder> imageUrlBuilderProvider) {
    this.imageUrlBuilderProvider = imageUrlBuilderProvider;
  }

  @Override
  public AppCloudinaryConfigResolver get() {
    // The provider is queried on every call, so whether resolvers share one ImageUrlBuilder
    // depends on how that binding is scoped.
    return newInstance(imageUrlBuilderProvider.get());
  }

  public static AppCloudinaryConfigResolver_Factory create(
      Provider<ImageUrlBuilder> imageUrlBuilderProvider) {
    return new AppCloudinaryConfigResolver_Factory(imageUrlBuilderProvider);
  }

  /**
   * Lets callers that already hold an ImageUrlBuilder skip the provider.
   */
  public static AppCloudinaryConfigResolver newInstance(ImageUrlBuilder imageUrlBuilder) {
    return new AppCloudinaryConfigResolver(imageUrlBuilder);
  }
}

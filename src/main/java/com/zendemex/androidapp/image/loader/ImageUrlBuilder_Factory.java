/*
 * A Dagger factory that builds ImageUrlBuilder from a NetworkHelper. The constructor and create
 * only keep the provider, and the helper is fetched when get runs. Every get call hands the helper
 * to newInstance and returns a new ImageUrlBuilder.
 */
package com.zendemex.androidapp.image.loader;

import com.zendemex.system.services.NetworkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageUrlBuilder_Factory implements Factory<ImageUrlBuilder> {
  private final Provider<NetworkHelper> networkHelperProvider;

  public ImageUrlBuilder_Factory(Provider<NetworkHelper> networkHelperProvider) {
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public ImageUrlBuilder get() {
    return newInstance(networkHelperProvider.get());
  }

  public static ImageUrlBuilder_Factory create(Provider<NetworkHelper> networkHelperProvider) {
    return new ImageUrlBuilder_Factory(networkHelperProvider);
  }

  public static ImageUrlBuilder newInstance(NetworkHelper networkHelper) {
    return new ImageUrlBuilder(networkHelper);
  }
}

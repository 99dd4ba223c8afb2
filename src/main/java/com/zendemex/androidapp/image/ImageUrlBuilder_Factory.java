/*
 * Dagger factory that builds an ImageUrlBuilder from a NetworkHelper obtained through a provider;
 * create captures the provider, and get resolves it and constructs a new builder on each call.
 */
package com.zendemex.androidapp.image;

import com.zendemex.androidapp.platform.util.network.NetworkHelper;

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

  /**
   * Builds the instance straight from a NetworkHelper the caller already holds.
   */
  public static ImageUrlBuilder newInstance(NetworkHelper networkHelper) {
    return new ImageUrlBuilder(networkHelper);
  }
}

/*
 * Dagger factory that builds an ImageLoaderInitializer from an OkHttpClient obtained through a
 * provider. create captures the provider once, and every get resolves the client and constructs a
 * new initializer.
 */
package com.zendemex.androidapp.image;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ImageLoaderInitializer_Factory implements Factory<ImageLoaderInitializer> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ImageLoaderInitializer_Factory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ImageLoaderInitializer get() {
    // The client is requested on each call, so sharing one client across initializers rests on how
    // the provider is bound.
    return newInstance(okHttpClientProvider.get());
  }

  public static ImageLoaderInitializer_Factory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new ImageLoaderInitializer_Factory(okHttpClientProvider);
  }

  public static ImageLoaderInitializer newInstance(OkHttpClient okHttpClient) {
    return new ImageLoaderInitializer(okHttpClient);
  }
}

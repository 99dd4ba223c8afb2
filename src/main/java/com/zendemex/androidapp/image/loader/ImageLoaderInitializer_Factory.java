/*
 * A Dagger factory that builds ImageLoaderInitializer from an OkHttpClient. get pulls the client
 * from the provider at call time and passes it to newInstance. Each call therefore gives a new
 * initializer, while the client comes from whatever the binding supplies.
 */
package com.zendemex.androidapp.image.loader;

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
    return newInstance(okHttpClientProvider.get());
  }

  public static ImageLoaderInitializer_Factory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ImageLoaderInitializer_Factory(okHttpClientProvider);
  }

  public static ImageLoaderInitializer newInstance(OkHttpClient okHttpClient) {
    return new ImageLoaderInitializer(okHttpClient);
  }
}

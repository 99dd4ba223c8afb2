/*
 * Supplies a ShopApi by passing a Retrofit taken from the provider to
 * ShopModule.Companion.providesShopApi and checking the result for null.
 */
package com.zendemex.data.shop.di;

import com.zendemex.data.shop.ShopApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class ShopModule_Companion_ProvidesShopApiFactory implements Factory<ShopApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ShopModule_Companion_ProvidesShopApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShopApi get() {
    // The provider is asked on every call and the result is not stored, so each get runs the
    // module method again.
    return providesShopApi(retrofitProvider.get());
  }

  public static ShopModule_Companion_ProvidesShopApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ShopModule_Companion_ProvidesShopApiFactory(retrofitProvider);
  }

  public static ShopApi providesShopApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ShopModule.Companion.providesShopApi(retrofit));
  }
}

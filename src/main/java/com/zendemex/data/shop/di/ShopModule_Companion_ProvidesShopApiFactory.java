package com.zendemex.data.shop.di;

import com.zendemex.data.shop.ShopApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Builds ShopApi from Retrofit via the companion and rejects a null result.
 */
public final class ShopModule_Companion_ProvidesShopApiFactory implements Factory<ShopApi> {
  public static ShopApi providesShopApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ShopModule.Companion.providesShopApi(retrofit));
  }
}

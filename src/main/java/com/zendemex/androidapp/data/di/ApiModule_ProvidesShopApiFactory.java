/*
 * Supplies a ShopApi by resolving a Retrofit on each get() and handing it to the ApiModule. The
 * static helper calls the module and checks for null.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.shop.ShopApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesShopApiFactory implements Provider<ShopApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesShopApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShopApi get() {
    // No caching takes place here, so each get() goes back to the provider and the module.
    return providesShopApi(module, retrofitProvider.get());
  }

  public static ShopApi providesShopApi(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesShopApi(retrofit));
  }
}

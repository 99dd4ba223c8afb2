/*
 * Turns a Retrofit instance into a CartApi through MenuModule.Companion.providesCartApi, taking
 * the Retrofit from its provider on each get. The module is reached statically through its
 * companion, so no module instance is stored here.
 */
package com.zendemex.data.menu.di;

import com.zendemex.data.menu.datasource.CartApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class MenuModule_Companion_ProvidesCartApiFactory implements Factory<CartApi> {
  private final Provider<Retrofit> retrofitProvider;

  public MenuModule_Companion_ProvidesCartApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CartApi get() {
    return providesCartApi(retrofitProvider.get());
  }

  public static MenuModule_Companion_ProvidesCartApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new MenuModule_Companion_ProvidesCartApiFactory(retrofitProvider);
  }

  public static CartApi providesCartApi(Retrofit retrofit) {
    // A null CartApi from the companion method raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(MenuModule.Companion.providesCartApi(retrofit));
  }
}

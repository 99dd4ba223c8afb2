package com.zendemex.data.menu.di;

import com.zendemex.data.menu.datasource.CartApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class MenuModule_Companion_ProvidesCartApiFactory implements Factory<CartApi> {
  public static CartApi providesCartApi(Retrofit retrofit) {
    // A null API from the companion method makes checkNotNullFromProvides throw right here.
    return Preconditions.checkNotNullFromProvides(MenuModule.Companion.providesCartApi(retrofit));
  }
}

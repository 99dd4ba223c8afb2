package com.zendemex.data.price.di;

import com.zendemex.data.price.datasource.PriceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class PriceModule_Companion_ProvidesPriceApiFactory implements Factory<PriceApi> {
  /**
   * Builds the PriceApi from the given Retrofit and throws NullPointerException if the module
   * method returns null.
   */
  public static PriceApi providesPriceApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(PriceModule.Companion.providesPriceApi(retrofit));
  }
}

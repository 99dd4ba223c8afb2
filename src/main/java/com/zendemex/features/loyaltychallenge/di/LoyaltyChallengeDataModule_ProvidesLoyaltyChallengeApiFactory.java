/*
 * Supplies the LoyaltyChallengeApi by passing a Retrofit instance from its Provider to the
 * module's providesLoyaltyChallengeApi, then checks the result for null. Every get() fetches
 * Retrofit again and calls the module again, since nothing is cached here.
 */
package com.zendemex.features.loyaltychallenge.di;

import com.zendemex.features.loyaltychallenge.data.datasource.LoyaltyChallengeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoyaltyChallengeDataModule_ProvidesLoyaltyChallengeApiFactory implements Factory<LoyaltyChallengeApi> {
  private final LoyaltyChallengeDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LoyaltyChallengeDataModule_ProvidesLoyaltyChallengeApiFactory(
      LoyaltyChallengeDataModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoyaltyChallengeApi get() {
    return providesLoyaltyChallengeApi(module, retrofitProvider.get());
  }

  public static LoyaltyChallengeApi providesLoyaltyChallengeApi(
      LoyaltyChallengeDataModule instance, Retrofit retrofit) {
    // A null from the module method raises a NullPointerException here instead of being handed to
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesLoyaltyChallengeApi(retrofit));
  }
}

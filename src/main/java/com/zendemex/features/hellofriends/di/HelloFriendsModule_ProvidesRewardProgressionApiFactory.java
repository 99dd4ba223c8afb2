/*
 * Produces a RewardProgressionApi by passing a Retrofit to
 * HelloFriendsModule.providesRewardProgressionApi. The factory holds the module and a Retrofit
 * provider from construction. Every get call resolves the provider again and forwards it through
 * the static method, leaving the building and any sharing of the API object to the module.
 */
package com.zendemex.features.hellofriends.di;

import com.zendemex.features.hellofriends.data.datasource.RewardProgressionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HelloFriendsModule_ProvidesRewardProgressionApiFactory implements Factory<RewardProgressionApi> {
  private final HelloFriendsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HelloFriendsModule_ProvidesRewardProgressionApiFactory(
      HelloFriendsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RewardProgressionApi get() {
    return providesRewardProgressionApi(module, retrofitProvider.get());
  }

  public static HelloFriendsModule_ProvidesRewardProgressionApiFactory create(
      HelloFriendsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HelloFriendsModule_ProvidesRewardProgressionApiFactory(module, retrofitProvider);
  }

  public static RewardProgressionApi providesRewardProgressionApi(HelloFriendsModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesRewardProgressionApi(retrofit));
  }
}

/*
 * Turns a Retrofit instance into a CreditAchievementApi by way of
 * HelloFriendsModule.providesCreditAchievementApi. get fetches the Retrofit from its provider on
 * each call and hands it, with the module, to the static method. How the API object is built, and
 * whether it is shared, therefore rests with the module and the Retrofit provider.
 */
package com.zendemex.features.hellofriends.di;

import com.zendemex.features.hellofriends.data.datasource.CreditAchievementApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HelloFriendsModule_ProvidesCreditAchievementApiFactory implements Factory<CreditAchievementApi> {
  private final HelloFriendsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HelloFriendsModule_ProvidesCreditAchievementApiFactory(
      HelloFriendsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CreditAchievementApi get() {
    return providesCreditAchievementApi(module, retrofitProvider.get());
  }

  public static HelloFriendsModule_ProvidesCreditAchievementApiFactory create(
      HelloFriendsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HelloFriendsModule_ProvidesCreditAchievementApiFactory(module, retrofitProvider);
  }

  public static CreditAchievementApi providesCreditAchievementApi(HelloFriendsModule instance,
      Retrofit retrofit) {
    // A null return from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCreditAchievementApi(retrofit));
  }
}

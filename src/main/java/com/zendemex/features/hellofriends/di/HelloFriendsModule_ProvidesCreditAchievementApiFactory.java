package com.zendemex.features.hellofriends.di;

import com.zendemex.features.hellofriends.data.datasource.CreditAchievementApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class HelloFriendsModule_ProvidesCreditAchievementApiFactory implements Factory<CreditAchievementApi> {
  /**
   * The API comes from the shared Retrofit instance via the module; a null result throws.
   */
  public static CreditAchievementApi providesCreditAchievementApi(HelloFriendsModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesCreditAchievementApi(retrofit));
  }
}

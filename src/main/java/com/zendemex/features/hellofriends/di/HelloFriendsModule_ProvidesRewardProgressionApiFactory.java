package com.zendemex.features.hellofriends.di;

import com.zendemex.features.hellofriends.data.datasource.RewardProgressionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class HelloFriendsModule_ProvidesRewardProgressionApiFactory implements Factory<RewardProgressionApi> {
  /**
   * Builds the reward progression API from Retrofit; the module's return must be non-null.
   */
  public static RewardProgressionApi providesRewardProgressionApi(HelloFriendsModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesRewardProgressionApi(retrofit));
  }
}

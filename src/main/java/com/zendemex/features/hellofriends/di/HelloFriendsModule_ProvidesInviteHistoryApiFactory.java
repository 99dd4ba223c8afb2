package com.zendemex.features.hellofriends.di;

import com.zendemex.features.hellofriends.data.datasource.InviteHistoryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class HelloFriendsModule_ProvidesInviteHistoryApiFactory implements Factory<InviteHistoryApi> {
  /**
   * Builds the invite history API from Retrofit; the module's return is checked non-null.
   */
  public static InviteHistoryApi providesInviteHistoryApi(HelloFriendsModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesInviteHistoryApi(retrofit));
  }
}

package com.zendemex.features.hellofriends.di;

import com.zendemex.features.hellofriends.data.datasource.ResendInviteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class HelloFriendsModule_ProvidesResendInviteApiFactory implements Factory<ResendInviteApi> {
  /**
   * Builds the resend invite API from Retrofit; a null from the module raises an exception.
   */
  public static ResendInviteApi providesResendInviteApi(HelloFriendsModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesResendInviteApi(retrofit));
  }
}

package com.zendemex.data.users.di;

import com.zendemex.data.users.UsersApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Builds UsersApi from Retrofit via the companion; a null return throws NullPointerException.
 */
public final class UsersModule_Companion_ProvidesUserApiFactory implements Factory<UsersApi> {
  public static UsersApi providesUserApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(UsersModule.Companion.providesUserApi(retrofit));
  }
}

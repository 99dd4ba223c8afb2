/*
 * Supplies a UsersApi by passing a Retrofit from the provider to
 * UsersModule.Companion.providesUserApi and checking what it returns for null.
 */
package com.zendemex.data.users.di;

import com.zendemex.data.users.UsersApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class UsersModule_Companion_ProvidesUserApiFactory implements Factory<UsersApi> {
  private final Provider<Retrofit> retrofitProvider;

  public UsersModule_Companion_ProvidesUserApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UsersApi get() {
    return providesUserApi(retrofitProvider.get());
  }

  /**
   * Wraps the provider only; no Retrofit is requested yet.
   */
  public static UsersModule_Companion_ProvidesUserApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new UsersModule_Companion_ProvidesUserApiFactory(retrofitProvider);
  }

  public static UsersApi providesUserApi(Retrofit retrofit) {
    // Callable without a factory when a Retrofit is already available; a null from the module
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(UsersModule.Companion.providesUserApi(retrofit));
  }
}

/*
 * Supplies a UsersApi by resolving a Retrofit on each get() and passing it to the ApiModule. The
 * static helper calls the module and rejects a null result.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.users.UsersApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesUserApiFactory implements Provider<UsersApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesUserApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UsersApi get() {
    // No result is stored, so every call repeats the provider lookup and the module call.
    return providesUserApi(module, retrofitProvider.get());
  }

  public static UsersApi providesUserApi(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesUserApi(retrofit));
  }
}

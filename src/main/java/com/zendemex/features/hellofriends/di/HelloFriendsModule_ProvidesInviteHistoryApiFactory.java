/*
 * Obtains an InviteHistoryApi by giving a Retrofit instance to
 * HelloFriendsModule.providesInviteHistoryApi. The module and a Retrofit provider are stored at
 * construction. Each get resolves the provider and calls the static method, so any reuse of the
 * API object depends on the module or the provider, not on this factory.
 */
package com.zendemex.features.hellofriends.di;

import com.zendemex.features.hellofriends.data.datasource.InviteHistoryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HelloFriendsModule_ProvidesInviteHistoryApiFactory implements Factory<InviteHistoryApi> {
  private final HelloFriendsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HelloFriendsModule_ProvidesInviteHistoryApiFactory(
      HelloFriendsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InviteHistoryApi get() {
    return providesInviteHistoryApi(module, retrofitProvider.get());
  }

  public static HelloFriendsModule_ProvidesInviteHistoryApiFactory create(
      HelloFriendsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HelloFriendsModule_ProvidesInviteHistoryApiFactory(module, retrofitProvider);
  }

  public static InviteHistoryApi providesInviteHistoryApi(HelloFriendsModule instance,
      Retrofit retrofit) {
    // The module's result is checked here, and null becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesInviteHistoryApi(retrofit));
  }
}

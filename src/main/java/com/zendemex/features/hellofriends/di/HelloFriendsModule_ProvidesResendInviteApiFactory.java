/*
 * Creates a ResendInviteApi from a Retrofit instance through
 * HelloFriendsModule.providesResendInviteApi. The factory keeps only the module and a Retrofit
 * provider. Each get resolves that provider and delegates to the static method, which can also be
 * called directly with a Retrofit already in hand.
 */
package com.zendemex.features.hellofriends.di;

import com.zendemex.features.hellofriends.data.datasource.ResendInviteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HelloFriendsModule_ProvidesResendInviteApiFactory implements Factory<ResendInviteApi> {
  private final HelloFriendsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HelloFriendsModule_ProvidesResendInviteApiFactory(
      HelloFriendsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ResendInviteApi get() {
    return providesResendInviteApi(module, retrofitProvider.get());
  }

  public static HelloFriendsModule_ProvidesResendInviteApiFactory create(
      HelloFriendsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HelloFriendsModule_ProvidesResendInviteApiFactory(module, retrofitProvider);
  }

  public static ResendInviteApi providesResendInviteApi(HelloFriendsModule instance,
      Retrofit retrofit) {
    // A null from the module triggers a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesResendInviteApi(retrofit));
  }
}

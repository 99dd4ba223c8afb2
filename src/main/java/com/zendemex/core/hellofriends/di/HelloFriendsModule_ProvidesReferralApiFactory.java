/*
 * Creates the ReferralApi for Dagger by resolving a Retrofit instance from its provider on each
 * get() and passing it to the module's providesReferralApi, which builds the API from it.
 */
package com.zendemex.core.hellofriends.di;

import com.zendemex.core.hellofriends.data.datasource.ReferralApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelloFriendsModule_ProvidesReferralApiFactory implements Factory<ReferralApi> {
  private final HelloFriendsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HelloFriendsModule_ProvidesReferralApiFactory(HelloFriendsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReferralApi get() {
    return providesReferralApi(module, retrofitProvider.get());
  }

  public static HelloFriendsModule_ProvidesReferralApiFactory create(HelloFriendsModule module, Provider<Retrofit> retrofitProvider) {
    return new HelloFriendsModule_ProvidesReferralApiFactory(module, retrofitProvider);
  }

  /**
   * A null return from the module method makes checkNotNullFromProvides throw rather than inject
   * null.
   */
  public static ReferralApi providesReferralApi(HelloFriendsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesReferralApi(retrofit));
  }
}

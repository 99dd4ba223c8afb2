/*
 * Supplies a FAQApi by passing the Retrofit instance from its provider to
 * HelloFriendsFAQModule.providesFAQApi on the stored module. get() delegates to the static helper,
 * which rejects a null result.
 */
package com.zendemex.features.faqdetails.di;

import com.zendemex.features.faqdetails.data.datasource.FAQApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HelloFriendsFAQModule_ProvidesFAQApiFactory implements Factory<FAQApi> {
  private final HelloFriendsFAQModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HelloFriendsFAQModule_ProvidesFAQApiFactory(
      HelloFriendsFAQModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FAQApi get() {
    // Retrofit is resolved on each call, and nothing is cached here.
    return providesFAQApi(module, retrofitProvider.get());
  }

  public static HelloFriendsFAQModule_ProvidesFAQApiFactory create(
      HelloFriendsFAQModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HelloFriendsFAQModule_ProvidesFAQApiFactory(module, retrofitProvider);
  }

  public static FAQApi providesFAQApi(HelloFriendsFAQModule helloFriendsFAQModule,
      Retrofit retrofit) {
    // This throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(helloFriendsFAQModule.providesFAQApi(retrofit));
  }
}

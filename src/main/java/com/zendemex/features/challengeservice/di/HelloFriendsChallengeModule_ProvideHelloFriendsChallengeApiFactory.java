/*
 * Builds a HelloFriendsChallengeApi from a Retrofit instance by calling the module's
 * provideHelloFriendsChallengeApi. get() resolves Retrofit from its provider at call time and
 * passes it, with the module, to the static helper.
 */
package com.zendemex.features.challengeservice.di;

import com.zendemex.core.challenge.data.datasource.HelloFriendsChallengeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HelloFriendsChallengeModule_ProvideHelloFriendsChallengeApiFactory implements Factory<HelloFriendsChallengeApi> {
  private final HelloFriendsChallengeModule module;

  // Resolved only when get() runs.
  private final Provider<Retrofit> retrofitProvider;

  public HelloFriendsChallengeModule_ProvideHelloFriendsChallengeApiFactory(
      HelloFriendsChallengeModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HelloFriendsChallengeApi get() {
    // Each call fetches Retrofit and invokes the module again; this factory keeps no instance.
    return provideHelloFriendsChallengeApi(module, retrofitProvider.get());
  }

  public static HelloFriendsChallengeModule_ProvideHelloFriendsChallengeApiFactory create(
      HelloFriendsChallengeModule module, Provider<Retrofit> retrofitProvider) {
    return new HelloFriendsChallengeModule_ProvideHelloFriendsChallengeApiFactory(module, retrofitProvider);
  }

  public static HelloFriendsChallengeApi provideHelloFriendsChallengeApi(
      HelloFriendsChallengeModule module, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideHelloFriendsChallengeApi(retrofit));
  }
}

/*
 * Supplies PatchSubscriptionFullUseCase instances as a Dagger Factory from a
 * SubscriptionRepository and a Gson. Both providers are resolved on every get(), and a new use
 * case is built each time.
 */
package com.zendemex.androidapp.domain.settings;

import com.google.gson.Gson;
import com.zendemex.androidapp.domain.repository.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatchSubscriptionFullUseCase_Factory implements Factory<PatchSubscriptionFullUseCase> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  /**
   * Gson comes from the injection graph rather than being built locally, so the use case receives
   * whatever Gson the provider binds.
   */
  private final Provider<Gson> gsonProvider;

  public PatchSubscriptionFullUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<Gson> gsonProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PatchSubscriptionFullUseCase get() {
    return newInstance(subscriptionRepositoryProvider.get(), gsonProvider.get());
  }

  public static PatchSubscriptionFullUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<Gson> gsonProvider) {
    return new PatchSubscriptionFullUseCase_Factory(subscriptionRepositoryProvider, gsonProvider);
  }

  public static PatchSubscriptionFullUseCase newInstance(SubscriptionRepository subscriptionRepository,
      Gson gson) {
    // Argument order mirrors the constructor: repository first, then Gson.
    return new PatchSubscriptionFullUseCase(subscriptionRepository, gson);
  }
}

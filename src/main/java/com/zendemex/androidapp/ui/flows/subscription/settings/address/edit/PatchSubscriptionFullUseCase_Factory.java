/*
 * Creates PatchSubscriptionFullUseCase objects for Dagger from a subscription repository provider
 * and a Gson provider. create and the constructor only keep the providers; get fetches both and
 * hands them to newInstance, which invokes the use case constructor.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.address.edit;

import com.google.gson.Gson;
import com.zendemex.domain.subscription.repository.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatchSubscriptionFullUseCase_Factory implements Factory<PatchSubscriptionFullUseCase> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public PatchSubscriptionFullUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<Gson> gsonProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PatchSubscriptionFullUseCase get() {
    // The repository is resolved before Gson, matching the constructor's parameter order. Every
    // call builds a fresh use case around whatever instances the two providers return.
    return newInstance(subscriptionRepositoryProvider.get(), gsonProvider.get());
  }

  public static PatchSubscriptionFullUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<Gson> gsonProvider) {
    return new PatchSubscriptionFullUseCase_Factory(subscriptionRepositoryProvider, gsonProvider);
  }

  public static PatchSubscriptionFullUseCase newInstance(
      SubscriptionRepository subscriptionRepository, Gson gson) {
    return new PatchSubscriptionFullUseCase(subscriptionRepository, gson);
  }
}

/*
 * Supplies CheckRatedMenuUseCase objects to Dagger, wiring in a subscription repository, a
 * culinary feedback repository and GetMenuUseCase. Providers are kept unresolved until get(),
 * which asks each for a value and forwards them to newInstance. Because newInstance calls the
 * constructor directly, each get() yields a new use case object, while whether the three
 * dependencies are shared between calls depends on the Providers passed in.
 */
package com.zendemex.androidapp.domain.menu;

import com.zendemex.androidapp.domain.menu.bff.usecase.GetMenuUseCase;
import com.zendemex.androidapp.domain.repository.CulinaryFeedbackRepository;
import com.zendemex.androidapp.domain.repository.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckRatedMenuUseCase_Factory implements Factory<CheckRatedMenuUseCase> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  public CheckRatedMenuUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.culinaryFeedbackRepositoryProvider = culinaryFeedbackRepositoryProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
  }

  @Override
  public CheckRatedMenuUseCase get() {
    // Each get() calls every Provider exactly once, in the constructor's parameter order; a null
    // Provider passed to create surfaces here as a NullPointerException rather than when the
    // factory is created.
    return newInstance(subscriptionRepositoryProvider.get(), culinaryFeedbackRepositoryProvider.get(), getMenuUseCaseProvider.get());
  }

  public static CheckRatedMenuUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider) {
    return new CheckRatedMenuUseCase_Factory(subscriptionRepositoryProvider, culinaryFeedbackRepositoryProvider, getMenuUseCaseProvider);
  }

  public static CheckRatedMenuUseCase newInstance(SubscriptionRepository subscriptionRepository,
      CulinaryFeedbackRepository culinaryFeedbackRepository, GetMenuUseCase getMenuUseCase) {
    return new CheckRatedMenuUseCase(subscriptionRepository, culinaryFeedbackRepository, getMenuUseCase);
  }
}

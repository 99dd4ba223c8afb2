/*
 * Builds the nested ShowDeliveryActionsUseCase.DoesWeekHaveMenuUseCase for Dagger, so the helper
 * can be injected on its own rather than constructed inside its outer class. It keeps Providers
 * for the subscription repository and for GetMenuUseCase, resolves both only when get() runs, and
 * hands them to newInstance(), which calls the nested class's constructor; create() wraps the two
 * providers in a new factory.
 */
package com.zendemex.domain.delivery.header.actions;

import com.zendemex.domain.menu.GetMenuUseCase;
import com.zendemex.domain.subscription.repository.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowDeliveryActionsUseCase_DoesWeekHaveMenuUseCase_Factory implements Factory<ShowDeliveryActionsUseCase.DoesWeekHaveMenuUseCase> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  public ShowDeliveryActionsUseCase_DoesWeekHaveMenuUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
  }

  @Override
  public ShowDeliveryActionsUseCase.DoesWeekHaveMenuUseCase get() {
    // Both providers are resolved on each call, subscription repository first, and a new helper is
    // built every time.
    return newInstance(subscriptionRepositoryProvider.get(), getMenuUseCaseProvider.get());
  }

  public static ShowDeliveryActionsUseCase_DoesWeekHaveMenuUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider) {
    return new ShowDeliveryActionsUseCase_DoesWeekHaveMenuUseCase_Factory(subscriptionRepositoryProvider, getMenuUseCaseProvider);
  }

  /**
   * Usable without providers when the two dependencies are already at hand; the argument order
   * follows the constructor.
   */
  public static ShowDeliveryActionsUseCase.DoesWeekHaveMenuUseCase newInstance(
      SubscriptionRepository subscriptionRepository, GetMenuUseCase getMenuUseCase) {
    return new ShowDeliveryActionsUseCase.DoesWeekHaveMenuUseCase(subscriptionRepository, getMenuUseCase);
  }
}

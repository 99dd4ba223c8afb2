/*
 * Builds ShowDeliveryActionsUseCase.DoesWeekHaveMenuUseCase, a type nested in
 * ShowDeliveryActionsUseCase, from a SubscriptionRepository provider and a GetMenuUseCase
 * provider. get() reads both providers on every call and passes the results to newInstance, which
 * invokes the nested class's constructor. Because Dagger's Factory extends Provider, this factory
 * fits where ShowDeliveryActionsUseCase_Factory expects its third provider.
 */
package com.zendemex.androidapp.domain.deliveryheader.actions;

import com.zendemex.androidapp.domain.menu.bff.usecase.GetMenuUseCase;
import com.zendemex.androidapp.domain.repository.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowDeliveryActionsUseCase_DoesWeekHaveMenuUseCase_Factory implements Factory<ShowDeliveryActionsUseCase.DoesWeekHaveMenuUseCase> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  /**
   * The two providers are kept unresolved until get() is called.
   */
  public ShowDeliveryActionsUseCase_DoesWeekHaveMenuUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
  }

  @Override
  public ShowDeliveryActionsUseCase.DoesWeekHaveMenuUseCase get() {
    // The repository provider is read before the menu provider on every call, and neither result
    // is kept for the next call.
    return newInstance(subscriptionRepositoryProvider.get(), getMenuUseCaseProvider.get());
  }

  /**
   * Gives the same result as calling the constructor directly.
   */
  public static ShowDeliveryActionsUseCase_DoesWeekHaveMenuUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider) {
    return new ShowDeliveryActionsUseCase_DoesWeekHaveMenuUseCase_Factory(subscriptionRepositoryProvider, getMenuUseCaseProvider);
  }

  /**
   * Calls the nested class's constructor with the repository first, then the menu use case.
   */
  public static ShowDeliveryActionsUseCase.DoesWeekHaveMenuUseCase newInstance(
      SubscriptionRepository subscriptionRepository, GetMenuUseCase getMenuUseCase) {
    return new ShowDeliveryActionsUseCase.DoesWeekHaveMenuUseCase(subscriptionRepository, getMenuUseCase);
  }
}

/*
 * Builds IsDeliveryManagingAllowedUseCase from a SubscriptionRepository provider, a
 * GetDeliveryDateUseCase provider and a GetManageWeekToggleInfoUseCase provider. Each get() call
 * resolves all three in that order and passes them to newInstance, which calls the constructor.
 * The result matches the third provider that GetEditDeliveryButtonInfoUseCase_Factory takes. Its
 * dependency list is the same as IsDeliverySkippingAllowedUseCase_Factory's, so a change to one
 * constructor signature usually has to be mirrored in the other factory.
 */
package com.zendemex.androidapp.domain.deliveryheader.actions.edit;

import com.zendemex.androidapp.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.androidapp.domain.experiment.manageweek.GetManageWeekToggleInfoUseCase;
import com.zendemex.androidapp.domain.repository.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers only and caches no built use case.
 */
public final class IsDeliveryManagingAllowedUseCase_Factory implements Factory<IsDeliveryManagingAllowedUseCase> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  private final Provider<GetManageWeekToggleInfoUseCase> getManageWeekToggleInfoUseCaseProvider;

  /**
   * There is no null check, so a null provider surfaces only when get() dereferences it.
   */
  public IsDeliveryManagingAllowedUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetManageWeekToggleInfoUseCase> getManageWeekToggleInfoUseCaseProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
    this.getManageWeekToggleInfoUseCaseProvider = getManageWeekToggleInfoUseCaseProvider;
  }

  @Override
  public IsDeliveryManagingAllowedUseCase get() {
    // The repository is resolved first, then the date use case, then the toggle info, and this is
    // repeated on each call.
    return newInstance(subscriptionRepositoryProvider.get(), getDeliveryDateUseCaseProvider.get(), getManageWeekToggleInfoUseCaseProvider.get());
  }

  /**
   * Same outcome as the public constructor.
   */
  public static IsDeliveryManagingAllowedUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetManageWeekToggleInfoUseCase> getManageWeekToggleInfoUseCaseProvider) {
    return new IsDeliveryManagingAllowedUseCase_Factory(subscriptionRepositoryProvider, getDeliveryDateUseCaseProvider, getManageWeekToggleInfoUseCaseProvider);
  }

  /**
   * Direct construction path. Its argument order must match the IsDeliveryManagingAllowedUseCase
   * constructor.
   */
  public static IsDeliveryManagingAllowedUseCase newInstance(
      SubscriptionRepository subscriptionRepository, GetDeliveryDateUseCase getDeliveryDateUseCase,
      GetManageWeekToggleInfoUseCase getManageWeekToggleInfoUseCase) {
    return new IsDeliveryManagingAllowedUseCase(subscriptionRepository, getDeliveryDateUseCase, getManageWeekToggleInfoUseCase);
  }
}

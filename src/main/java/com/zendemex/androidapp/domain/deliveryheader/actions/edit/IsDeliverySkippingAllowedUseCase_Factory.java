/*
 * Builds IsDeliverySkippingAllowedUseCase from the same three provider types the
 * managing-permission factory uses: subscription repository, delivery date and manage-week toggle
 * info. get() resolves them in that order on every call and forwards them to newInstance. The
 * result matches the second provider of GetEditDeliveryButtonInfoUseCase_Factory. The file mirrors
 * IsDeliveryManagingAllowedUseCase_Factory, so both need updating together if their shared
 * dependencies change.
 */
package com.zendemex.androidapp.domain.deliveryheader.actions.edit;

import com.zendemex.androidapp.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.androidapp.domain.experiment.manageweek.GetManageWeekToggleInfoUseCase;
import com.zendemex.androidapp.domain.repository.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Usable anywhere a Provider of IsDeliverySkippingAllowedUseCase is expected, since Factory
 * extends Provider.
 */
public final class IsDeliverySkippingAllowedUseCase_Factory implements Factory<IsDeliverySkippingAllowedUseCase> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  private final Provider<GetManageWeekToggleInfoUseCase> getManageWeekToggleInfoUseCaseProvider;

  /**
   * Providers are stored unresolved, and null is not rejected here.
   */
  public IsDeliverySkippingAllowedUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetManageWeekToggleInfoUseCase> getManageWeekToggleInfoUseCaseProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
    this.getManageWeekToggleInfoUseCaseProvider = getManageWeekToggleInfoUseCaseProvider;
  }

  @Override
  public IsDeliverySkippingAllowedUseCase get() {
    // Resolution order is repository, date, toggle info. Nothing is reused between calls unless
    // the providers themselves reuse it.
    return newInstance(subscriptionRepositoryProvider.get(), getDeliveryDateUseCaseProvider.get(), getManageWeekToggleInfoUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static IsDeliverySkippingAllowedUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetManageWeekToggleInfoUseCase> getManageWeekToggleInfoUseCaseProvider) {
    return new IsDeliverySkippingAllowedUseCase_Factory(subscriptionRepositoryProvider, getDeliveryDateUseCaseProvider, getManageWeekToggleInfoUseCaseProvider);
  }

  /**
   * Builds the use case directly from resolved dependencies. The parameter order must stay in step
   * with its constructor.
   */
  public static IsDeliverySkippingAllowedUseCase newInstance(
      SubscriptionRepository subscriptionRepository, GetDeliveryDateUseCase getDeliveryDateUseCase,
      GetManageWeekToggleInfoUseCase getManageWeekToggleInfoUseCase) {
    return new IsDeliverySkippingAllowedUseCase(subscriptionRepository, getDeliveryDateUseCase, getManageWeekToggleInfoUseCase);
  }
}

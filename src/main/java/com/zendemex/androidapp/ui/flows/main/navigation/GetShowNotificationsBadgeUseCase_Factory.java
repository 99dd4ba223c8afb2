/*
 * Supplies GetShowNotificationsBadgeUseCase instances to Dagger, combining an inbox-cards use case
 * with a customer-notification-messages use case. Both providers stay unresolved from
 * construction, directly or via create, until get() asks each for a value. get() then passes both
 * values to newInstance, which calls the use case constructor. NotificationsBadgeManager_Factory
 * takes this same use case type as one of its inputs.
 */
package com.zendemex.androidapp.ui.flows.main.navigation;

import com.zendemex.androidapp.domain.customer.GetCustomerNotificationMessagesUseCase;
import com.zendemex.androidapp.domain.inbox.usecase.GetInboxCardsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShowNotificationsBadgeUseCase_Factory implements Factory<GetShowNotificationsBadgeUseCase> {
  private final Provider<GetInboxCardsUseCase> getInboxCardsUseCaseProvider;

  private final Provider<GetCustomerNotificationMessagesUseCase> getCustomerNotificationMessagesUseCaseProvider;

  public GetShowNotificationsBadgeUseCase_Factory(
      Provider<GetInboxCardsUseCase> getInboxCardsUseCaseProvider,
      Provider<GetCustomerNotificationMessagesUseCase> getCustomerNotificationMessagesUseCaseProvider) {
    this.getInboxCardsUseCaseProvider = getInboxCardsUseCaseProvider;
    this.getCustomerNotificationMessagesUseCaseProvider = getCustomerNotificationMessagesUseCaseProvider;
  }

  @Override
  public GetShowNotificationsBadgeUseCase get() {
    // The inbox-cards provider is resolved first, then the notification-messages provider,
    // following the constructor's parameter order.
    return newInstance(getInboxCardsUseCaseProvider.get(), getCustomerNotificationMessagesUseCaseProvider.get());
  }

  public static GetShowNotificationsBadgeUseCase_Factory create(
      Provider<GetInboxCardsUseCase> getInboxCardsUseCaseProvider,
      Provider<GetCustomerNotificationMessagesUseCase> getCustomerNotificationMessagesUseCaseProvider) {
    return new GetShowNotificationsBadgeUseCase_Factory(getInboxCardsUseCaseProvider, getCustomerNotificationMessagesUseCaseProvider);
  }

  /**
   * Can be called directly when both use cases are already at hand. It performs no checks on its
   * arguments.
   */
  public static GetShowNotificationsBadgeUseCase newInstance(
      GetInboxCardsUseCase getInboxCardsUseCase,
      GetCustomerNotificationMessagesUseCase getCustomerNotificationMessagesUseCase) {
    return new GetShowNotificationsBadgeUseCase(getInboxCardsUseCase, getCustomerNotificationMessagesUseCase);
  }
}

/*
 * Supplies SendManageWeekOnboardingTooltipEventUseCase instances from providers of the customer
 * repository, the message repository and the manage-week tracking helper. The constructor and
 * create only store the three providers, so nothing is resolved until get is called. get pulls one
 * value from each provider and passes them to newInstance, which invokes the use case constructor.
 * newInstance also lets callers build the use case directly from ready dependencies.
 */
package com.zendemex.androidapp.domain.subscription.menu.nomenu;

import com.zendemex.androidapp.data.customer.CustomerRepository;
import com.zendemex.androidapp.data.message.MessageRepository;
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.ManageWeekTrackingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendManageWeekOnboardingTooltipEventUseCase_Factory implements Factory<SendManageWeekOnboardingTooltipEventUseCase> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<ManageWeekTrackingHelper> manageWeekTrackingHelperProvider;

  public SendManageWeekOnboardingTooltipEventUseCase_Factory(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ManageWeekTrackingHelper> manageWeekTrackingHelperProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.manageWeekTrackingHelperProvider = manageWeekTrackingHelperProvider;
  }

  @Override
  public SendManageWeekOnboardingTooltipEventUseCase get() {
    // Providers are read left to right in field order, and each call yields a new use case. If any
    // provider throws, the exception propagates out of get() and no instance is built.
    return newInstance(customerRepositoryProvider.get(), messageRepositoryProvider.get(), manageWeekTrackingHelperProvider.get());
  }

  public static SendManageWeekOnboardingTooltipEventUseCase_Factory create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ManageWeekTrackingHelper> manageWeekTrackingHelperProvider) {
    return new SendManageWeekOnboardingTooltipEventUseCase_Factory(customerRepositoryProvider, messageRepositoryProvider, manageWeekTrackingHelperProvider);
  }

  public static SendManageWeekOnboardingTooltipEventUseCase newInstance(
      CustomerRepository customerRepository, MessageRepository messageRepository,
      ManageWeekTrackingHelper manageWeekTrackingHelper) {
    // The constructor argument order must stay customer repository, message repository, tracking
    // helper, the same order in which get resolves them.
    return new SendManageWeekOnboardingTooltipEventUseCase(customerRepository, messageRepository, manageWeekTrackingHelper);
  }
}

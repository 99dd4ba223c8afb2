/*
 * Creates SendManageWeekOnboardingTooltipEventUseCase objects for Dagger from three providers:
 * CustomerRepository, MessageRepository and ManageWeekTrackingHelper. The constructor and create
 * store the providers without reading them. get reads each provider once, in the order customer
 * repository, message repository, tracking helper, and hands all three to newInstance. The
 * resulting use case is one of the two dependencies that GetNoMenuInfoUseCase_Factory requires.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.nomenu;

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.ManageWeekTrackingHelper;
import com.zendemex.domain.customer.CustomerRepository;
import com.zendemex.domain.message.MessageRepository;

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
    // All three arguments are evaluated before the constructor runs, so an exception from any
    // provider means no use case is created.
    return newInstance(customerRepositoryProvider.get(), messageRepositoryProvider.get(), manageWeekTrackingHelperProvider.get());
  }

  public static SendManageWeekOnboardingTooltipEventUseCase_Factory create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ManageWeekTrackingHelper> manageWeekTrackingHelperProvider) {
    return new SendManageWeekOnboardingTooltipEventUseCase_Factory(customerRepositoryProvider, messageRepositoryProvider, manageWeekTrackingHelperProvider);
  }

  /**
   * Static entry point that builds the use case from ready-made dependencies and bypasses the
   * providers entirely.
   */
  public static SendManageWeekOnboardingTooltipEventUseCase newInstance(
      CustomerRepository customerRepository, MessageRepository messageRepository,
      ManageWeekTrackingHelper manageWeekTrackingHelper) {
    return new SendManageWeekOnboardingTooltipEventUseCase(customerRepository, messageRepository, manageWeekTrackingHelper);
  }
}

/*
 * Builds ShowOrderSummaryDialogAutomaticallyUseCase for Dagger from providers of
 * GetOrderSummaryAvailableUseCase and MessageRepository. get pulls one value from each provider
 * and passes them to newInstance, which calls the constructor. create offers a static route to the
 * factory itself. Only the two final provider references are held.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.usecase;

import com.zendemex.domain.message.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowOrderSummaryDialogAutomaticallyUseCase_Factory implements Factory<ShowOrderSummaryDialogAutomaticallyUseCase> {
  private final Provider<GetOrderSummaryAvailableUseCase> getOrderSummaryAvailableUseCaseProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  public ShowOrderSummaryDialogAutomaticallyUseCase_Factory(
      Provider<GetOrderSummaryAvailableUseCase> getOrderSummaryAvailableUseCaseProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    this.getOrderSummaryAvailableUseCaseProvider = getOrderSummaryAvailableUseCaseProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public ShowOrderSummaryDialogAutomaticallyUseCase get() {
    // Returns a new dialog use case on every call. Sharing one instance depends on the caller
    // caching the result, since this method never does.
    return newInstance(getOrderSummaryAvailableUseCaseProvider.get(), messageRepositoryProvider.get());
  }

  public static ShowOrderSummaryDialogAutomaticallyUseCase_Factory create(
      Provider<GetOrderSummaryAvailableUseCase> getOrderSummaryAvailableUseCaseProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    return new ShowOrderSummaryDialogAutomaticallyUseCase_Factory(getOrderSummaryAvailableUseCaseProvider, messageRepositoryProvider);
  }

  public static ShowOrderSummaryDialogAutomaticallyUseCase newInstance(
      GetOrderSummaryAvailableUseCase getOrderSummaryAvailableUseCase,
      MessageRepository messageRepository) {
    // Argument order follows the constructor: the availability use case first, then the message
    // repository.
    return new ShowOrderSummaryDialogAutomaticallyUseCase(getOrderSummaryAvailableUseCase, messageRepository);
  }
}

/*
 * Produces ShowOrderSummaryButtonUseCase for Dagger from a GetOrderSummaryAvailableUseCase
 * provider and a MessageRepository provider. The constructor or create stores the two providers.
 * get resolves them on each call, and newInstance runs the use case constructor. It takes the same
 * two dependencies in the same order as the automatic-dialog factory.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.usecase;

import com.zendemex.domain.message.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowOrderSummaryButtonUseCase_Factory implements Factory<ShowOrderSummaryButtonUseCase> {
  private final Provider<GetOrderSummaryAvailableUseCase> getOrderSummaryAvailableUseCaseProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  public ShowOrderSummaryButtonUseCase_Factory(
      Provider<GetOrderSummaryAvailableUseCase> getOrderSummaryAvailableUseCaseProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    this.getOrderSummaryAvailableUseCaseProvider = getOrderSummaryAvailableUseCaseProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public ShowOrderSummaryButtonUseCase get() {
    // Both providers are resolved again on every call. Whether the button and dialog use cases
    // share one GetOrderSummaryAvailableUseCase therefore depends on how that provider is scoped.
    return newInstance(getOrderSummaryAvailableUseCaseProvider.get(), messageRepositoryProvider.get());
  }

  public static ShowOrderSummaryButtonUseCase_Factory create(
      Provider<GetOrderSummaryAvailableUseCase> getOrderSummaryAvailableUseCaseProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    return new ShowOrderSummaryButtonUseCase_Factory(getOrderSummaryAvailableUseCaseProvider, messageRepositoryProvider);
  }

  public static ShowOrderSummaryButtonUseCase newInstance(
      GetOrderSummaryAvailableUseCase getOrderSummaryAvailableUseCase,
      MessageRepository messageRepository) {
    return new ShowOrderSummaryButtonUseCase(getOrderSummaryAvailableUseCase, messageRepository);
  }
}

/*
 * Supplies DisableDeliveryCheckInTooltipUseCase objects to Dagger. The factory holds a Provider of
 * MessageRepository. On each get() it pulls a repository from that provider and hands it to
 * newInstance, which calls the use case constructor.
 */
package com.zendemex.domain.delivery.header.actions.edit;

import com.zendemex.domain.message.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisableDeliveryCheckInTooltipUseCase_Factory implements Factory<DisableDeliveryCheckInTooltipUseCase> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  public DisableDeliveryCheckInTooltipUseCase_Factory(
      Provider<MessageRepository> messageRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public DisableDeliveryCheckInTooltipUseCase get() {
    // The repository is fetched on every call rather than once in the constructor. The provider's
    // own scoping therefore decides whether successive use cases share one repository.
    return newInstance(messageRepositoryProvider.get());
  }

  public static DisableDeliveryCheckInTooltipUseCase_Factory create(
      Provider<MessageRepository> messageRepositoryProvider) {
    return new DisableDeliveryCheckInTooltipUseCase_Factory(messageRepositoryProvider);
  }

  public static DisableDeliveryCheckInTooltipUseCase newInstance(
      MessageRepository messageRepository) {
    return new DisableDeliveryCheckInTooltipUseCase(messageRepository);
  }
}

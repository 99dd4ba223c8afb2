/*
 * Builds SetEarlyCheckInCtaClickedUseCase from a MessageRepository. The repository is resolved
 * from its provider only when get is called, and the use case is constructed through newInstance.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases;

import com.zendemex.domain.message.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetEarlyCheckInCtaClickedUseCase_Factory implements Factory<SetEarlyCheckInCtaClickedUseCase> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  public SetEarlyCheckInCtaClickedUseCase_Factory(
      Provider<MessageRepository> messageRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public SetEarlyCheckInCtaClickedUseCase get() {
    // Produces a new use case each time. Whether the repository instance is reused across calls is
    // decided by its provider.
    return newInstance(messageRepositoryProvider.get());
  }

  public static SetEarlyCheckInCtaClickedUseCase_Factory create(
      Provider<MessageRepository> messageRepositoryProvider) {
    return new SetEarlyCheckInCtaClickedUseCase_Factory(messageRepositoryProvider);
  }

  public static SetEarlyCheckInCtaClickedUseCase newInstance(MessageRepository messageRepository) {
    return new SetEarlyCheckInCtaClickedUseCase(messageRepository);
  }
}

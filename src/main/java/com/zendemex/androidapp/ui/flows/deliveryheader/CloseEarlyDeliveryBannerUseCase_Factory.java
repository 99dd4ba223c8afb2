/*
 * Builds CloseEarlyDeliveryBannerUseCase objects from a MessageRepository provider; get fetches a
 * repository and passes it to newInstance, while create is a static wrapper around the
 * constructor.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader;

import com.zendemex.domain.message.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloseEarlyDeliveryBannerUseCase_Factory implements Factory<CloseEarlyDeliveryBannerUseCase> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  public CloseEarlyDeliveryBannerUseCase_Factory(Provider<MessageRepository> messageRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public CloseEarlyDeliveryBannerUseCase get() {
    // Each get asks the provider again, so one repository instance is shared only if the provider
    // is scoped that way.
    return newInstance(messageRepositoryProvider.get());
  }

  public static CloseEarlyDeliveryBannerUseCase_Factory create(
      Provider<MessageRepository> messageRepositoryProvider) {
    return new CloseEarlyDeliveryBannerUseCase_Factory(messageRepositoryProvider);
  }

  public static CloseEarlyDeliveryBannerUseCase newInstance(MessageRepository messageRepository) {
    return new CloseEarlyDeliveryBannerUseCase(messageRepository);
  }
}

/*
 * Builds CloseDelayedDeliveryBannerUseCase objects for Dagger from a MessageRepository provider;
 * get pulls a repository and hands it to newInstance, and create wraps the constructor.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader;

import com.zendemex.domain.message.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloseDelayedDeliveryBannerUseCase_Factory implements Factory<CloseDelayedDeliveryBannerUseCase> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  public CloseDelayedDeliveryBannerUseCase_Factory(Provider<MessageRepository> messageRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public CloseDelayedDeliveryBannerUseCase get() {
    // The repository is fetched on every get, so sharing it across use cases depends on the
    // provider's scope.
    return newInstance(messageRepositoryProvider.get());
  }

  public static CloseDelayedDeliveryBannerUseCase_Factory create(
      Provider<MessageRepository> messageRepositoryProvider) {
    return new CloseDelayedDeliveryBannerUseCase_Factory(messageRepositoryProvider);
  }

  /**
   * Builds directly from a ready repository, without a provider.
   */
  public static CloseDelayedDeliveryBannerUseCase newInstance(MessageRepository messageRepository) {
    return new CloseDelayedDeliveryBannerUseCase(messageRepository);
  }
}

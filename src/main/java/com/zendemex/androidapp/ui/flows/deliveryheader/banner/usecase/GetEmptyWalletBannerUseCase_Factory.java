/*
 * Builds GetEmptyWalletBannerUseCase, whose only dependency is a MessageRepository taken from a
 * provider each time get runs.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.banner.usecase;

import com.zendemex.domain.message.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEmptyWalletBannerUseCase_Factory implements Factory<GetEmptyWalletBannerUseCase> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  /**
   * Keeps the provider. The repository itself is fetched lazily in get.
   */
  public GetEmptyWalletBannerUseCase_Factory(
      Provider<MessageRepository> messageRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public GetEmptyWalletBannerUseCase get() {
    // Returns a new use case on every call, and the repository is whatever the provider yields at
    // that moment.
    return newInstance(messageRepositoryProvider.get());
  }

  public static GetEmptyWalletBannerUseCase_Factory create(
      Provider<MessageRepository> messageRepositoryProvider) {
    return new GetEmptyWalletBannerUseCase_Factory(messageRepositoryProvider);
  }

  /**
   * Skips the provider for callers that already hold a MessageRepository.
   */
  public static GetEmptyWalletBannerUseCase newInstance(MessageRepository messageRepository) {
    return new GetEmptyWalletBannerUseCase(messageRepository);
  }
}

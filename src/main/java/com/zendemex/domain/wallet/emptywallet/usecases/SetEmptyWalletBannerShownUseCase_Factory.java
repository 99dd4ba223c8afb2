/*
 * Builds SetEmptyWalletBannerShownUseCase for Dagger from a MessageRepository. The factory keeps
 * only the repository's Provider, and each get call asks that provider for a repository at that
 * moment and hands it to newInstance, so whether repositories are shared depends on the provider,
 * not on this class.
 */
package com.zendemex.domain.wallet.emptywallet.usecases;

import com.zendemex.domain.message.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetEmptyWalletBannerShownUseCase_Factory
  implements Factory<SetEmptyWalletBannerShownUseCase>
{
  private final Provider<MessageRepository> messageRepositoryProvider;

  public SetEmptyWalletBannerShownUseCase_Factory(
      Provider<MessageRepository> messageRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public SetEmptyWalletBannerShownUseCase get() {
    return newInstance(messageRepositoryProvider.get());
  }

  public static SetEmptyWalletBannerShownUseCase_Factory create(
      Provider<MessageRepository> messageRepositoryProvider) {
    return new SetEmptyWalletBannerShownUseCase_Factory(messageRepositoryProvider);
  }

  /**
   * Static so code that already holds a MessageRepository can build the use case without creating
   * a factory.
   */
  public static SetEmptyWalletBannerShownUseCase newInstance(
      MessageRepository messageRepository) {
    return new SetEmptyWalletBannerShownUseCase(messageRepository);
  }
}

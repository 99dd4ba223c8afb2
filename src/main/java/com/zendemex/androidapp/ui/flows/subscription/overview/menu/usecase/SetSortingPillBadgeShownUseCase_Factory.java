/*
 * Creates SetSortingPillBadgeShownUseCase instances for Dagger from one MessageRepository
 * provider. The provider is resolved only inside get, so every call produces a new use case bound
 * to whatever repository the provider returns then.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.usecase;

import com.zendemex.domain.message.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetSortingPillBadgeShownUseCase_Factory implements Factory<SetSortingPillBadgeShownUseCase> {
  private final Provider<MessageRepository> repositoryProvider;

  public SetSortingPillBadgeShownUseCase_Factory(Provider<MessageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetSortingPillBadgeShownUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SetSortingPillBadgeShownUseCase_Factory create(
      Provider<MessageRepository> repositoryProvider) {
    return new SetSortingPillBadgeShownUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction path that skips the provider when a MessageRepository is already
   * available.
   */
  public static SetSortingPillBadgeShownUseCase newInstance(MessageRepository repository) {
    return new SetSortingPillBadgeShownUseCase(repository);
  }
}

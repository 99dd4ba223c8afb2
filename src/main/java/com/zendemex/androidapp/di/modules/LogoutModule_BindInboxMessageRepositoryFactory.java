/*
 * Dagger factory whose get() turns an InboxMessageRepository into a LogoutBehaviour.Sync through
 * LogoutModule.bindInboxMessageRepository.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.domain.inbox.InboxMessageRepository;
import com.zendemex.usecase.repository.LogoutBehaviour;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogoutModule_BindInboxMessageRepositoryFactory implements Factory<LogoutBehaviour.Sync> {
  private final LogoutModule module;

  private final Provider<InboxMessageRepository> inboxMessageRepositoryProvider;

  public LogoutModule_BindInboxMessageRepositoryFactory(LogoutModule module,
      Provider<InboxMessageRepository> inboxMessageRepositoryProvider) {
    this.module = module;
    this.inboxMessageRepositoryProvider = inboxMessageRepositoryProvider;
  }

  /**
   * The repository lookup comes before the module call, so a failing provider stops the binding
   * from being built at all.
   */
  @Override
  public LogoutBehaviour.Sync get() {
    return bindInboxMessageRepository(module, inboxMessageRepositoryProvider.get());
  }

  /**
   * A null from the module is rejected with NullPointerException instead of being returned.
   */
  public static LogoutBehaviour.Sync bindInboxMessageRepository(LogoutModule module,
      InboxMessageRepository inboxMessageRepository) {
    return Preconditions.checkNotNullFromProvides(module.bindInboxMessageRepository(inboxMessageRepository));
  }
}

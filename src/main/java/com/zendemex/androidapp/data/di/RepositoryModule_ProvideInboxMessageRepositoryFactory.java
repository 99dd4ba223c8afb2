/*
 * Exposes a DefaultInboxMessageRepository as the InboxMessageRepository binding. get() resolves
 * the concrete repository and lets the RepositoryModule produce the binding from it. The static
 * helper rejects a null result.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.inboxmessages.DefaultInboxMessageRepository;
import com.zendemex.domain.inbox.InboxMessageRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class RepositoryModule_ProvideInboxMessageRepositoryFactory implements Provider<InboxMessageRepository> {
  private final RepositoryModule module;

  private final Provider<DefaultInboxMessageRepository> repositoryProvider;

  public RepositoryModule_ProvideInboxMessageRepositoryFactory(RepositoryModule module,
      Provider<DefaultInboxMessageRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InboxMessageRepository get() {
    // No binding is cached here, so each call resolves the concrete repository and asks the module
    // again.
    return provideInboxMessageRepository(module, repositoryProvider.get());
  }

  public static InboxMessageRepository provideInboxMessageRepository(RepositoryModule instance,
      DefaultInboxMessageRepository repository) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInboxMessageRepository(repository));
  }
}

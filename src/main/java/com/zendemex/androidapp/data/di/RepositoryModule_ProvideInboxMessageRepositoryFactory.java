package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.inboxmessages.DefaultInboxMessageRepository;
import com.zendemex.domain.inbox.InboxMessageRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideInboxMessageRepositoryFactory implements Provider<InboxMessageRepository> {
  public static InboxMessageRepository provideInboxMessageRepository(RepositoryModule instance,
      DefaultInboxMessageRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideInboxMessageRepository(repository));
  }
}

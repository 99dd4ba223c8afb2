package com.zendemex.data.subscriberpreference.di;

import com.zendemex.data.subscriberpreference.datasource.RemoteSubscriberPreferencesDataSource;
import com.zendemex.data.subscriberpreference.mapper.DefaultSubscriberPreferencesMapper;
import com.zendemex.domain.subscriberpreference.SubscriberPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Binds the domain repository interface to whatever the RepositoryModule instance builds from the
 * remote source and mapper.
 */
public final class RepositoryModule_ProvideSubscriberPreferencesRepositoryFactory implements Factory<SubscriberPreferencesRepository> {
  public static SubscriberPreferencesRepository provideSubscriberPreferencesRepository(
      RepositoryModule instance, RemoteSubscriberPreferencesDataSource dataSource,
      DefaultSubscriberPreferencesMapper mapper) {
    // A null repository from the module throws NullPointerException here, so injection sites can
    // rely on a non-null value.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriberPreferencesRepository(dataSource, mapper));
  }
}

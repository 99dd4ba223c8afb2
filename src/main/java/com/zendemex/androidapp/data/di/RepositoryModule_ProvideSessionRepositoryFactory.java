/*
 * Produces the SessionRepository for Dagger. Each get call takes a RemoteSessionDataSource from
 * its provider and hands it to RepositoryModule's provideSessionRepository, the repository's
 * single dependency.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.session.datasource.RemoteSessionDataSource;
import com.zendemex.androidapp.domain.repository.SessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSessionRepositoryFactory implements Factory<SessionRepository> {
  private final RepositoryModule module;

  private final Provider<RemoteSessionDataSource> remoteDataSourceProvider;

  public RepositoryModule_ProvideSessionRepositoryFactory(RepositoryModule module,
      Provider<RemoteSessionDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public SessionRepository get() {
    // The provider is asked on every get call, so whether repositories share one data source
    // depends on the provider's scope.
    return provideSessionRepository(module, remoteDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideSessionRepositoryFactory create(RepositoryModule module,
      Provider<RemoteSessionDataSource> remoteDataSourceProvider) {
    return new RepositoryModule_ProvideSessionRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static SessionRepository provideSessionRepository(RepositoryModule instance,
      RemoteSessionDataSource remoteSessionDataSource) {
    // A null repository from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideSessionRepository(remoteSessionDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Obtains a SessionRepository from AuthModule by resolving the remote session data source and
 * passing it to the module's provideSessionRepository. Each get() repeats that call, and a null
 * result from the module becomes a NullPointerException.
 */
package com.zendemex.auth.di;

import com.zendemex.auth.repository.SessionRepository;
import com.zendemex.auth.repository.api.datasource.RemoteSessionDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideSessionRepositoryFactory implements Factory<SessionRepository> {
  private final AuthModule module;

  private final Provider<RemoteSessionDataSource> remoteDataSourceProvider;

  public AuthModule_ProvideSessionRepositoryFactory(AuthModule module,
      Provider<RemoteSessionDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public SessionRepository get() {
    return provideSessionRepository(module, remoteDataSourceProvider.get());
  }

  public static AuthModule_ProvideSessionRepositoryFactory create(AuthModule module,
      Provider<RemoteSessionDataSource> remoteDataSourceProvider) {
    return new AuthModule_ProvideSessionRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static SessionRepository provideSessionRepository(AuthModule module,
      RemoteSessionDataSource remoteDataSource) {
    // The null check sits in this static path, so code that calls provideSessionRepository
    // directly gets the same guarantee as get().
    return Preconditions.checkNotNullFromProvides(module.provideSessionRepository(remoteDataSource));
  }
}

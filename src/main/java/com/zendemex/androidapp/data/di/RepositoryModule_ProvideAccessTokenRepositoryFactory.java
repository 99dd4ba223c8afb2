/*
 * Builds the AccessTokenRepository for Dagger from a disk and a remote access-token data source,
 * each taken from its own provider. Both are passed to RepositoryModule's
 * provideAccessTokenRepository. get resolves the disk source first, then the remote one, in
 * argument order. The static create and provideAccessTokenRepository helpers expose the same
 * wiring without an instance.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.auth.AccessTokenRepository;
import com.zendemex.auth.datasource.DiskAccessTokenDatasource;
import com.zendemex.auth.datasource.RemoteAccessTokenDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAccessTokenRepositoryFactory implements Factory<AccessTokenRepository> {
  private final RepositoryModule module;

  private final Provider<DiskAccessTokenDatasource> diskDataSourceProvider;

  private final Provider<RemoteAccessTokenDataSource> remoteDataSourceProvider;

  public RepositoryModule_ProvideAccessTokenRepositoryFactory(RepositoryModule module,
      Provider<DiskAccessTokenDatasource> diskDataSourceProvider,
      Provider<RemoteAccessTokenDataSource> remoteDataSourceProvider) {
    // The constructor only stores the module and the providers, so no data source is resolved
    // until get runs.
    this.module = module;
    this.diskDataSourceProvider = diskDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AccessTokenRepository get() {
    // Both providers are asked on every get call, so whether repositories share data sources
    // depends on how those providers are scoped.
    return provideAccessTokenRepository(module, diskDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideAccessTokenRepositoryFactory create(RepositoryModule module,
      Provider<DiskAccessTokenDatasource> diskDataSourceProvider,
      Provider<RemoteAccessTokenDataSource> remoteDataSourceProvider) {
    return new RepositoryModule_ProvideAccessTokenRepositoryFactory(module, diskDataSourceProvider, remoteDataSourceProvider);
  }

  public static AccessTokenRepository provideAccessTokenRepository(RepositoryModule instance,
      DiskAccessTokenDatasource diskAccessTokenDatasource,
      RemoteAccessTokenDataSource remoteAccessTokenDataSource) {
    // Rejects a null result from the module with a NullPointerException carrying this message
    // instead of returning it.
    return Preconditions.checkNotNull(instance.provideAccessTokenRepository(diskAccessTokenDatasource, remoteAccessTokenDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Delegates creation of the AccessTokenRepository to AuthModule's provideAccessTokenRepository,
 * passing it a disk data source, a remote data source and an authentication request mapper. get()
 * resolves all three providers, and then the static method calls the module and rejects a null
 * result. The factory caches nothing, so each get() asks the module again.
 */
package com.zendemex.auth.di;

import com.zendemex.auth.repository.AccessTokenRepository;
import com.zendemex.auth.repository.api.datasource.DiskAccessTokenDatasource;
import com.zendemex.auth.repository.api.datasource.RemoteAccessTokenDataSource;
import com.zendemex.auth.repository.mapper.AuthenticationRequestMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideAccessTokenRepositoryFactory implements Factory<AccessTokenRepository> {
  // Module instance whose provide method does the actual construction; it is stored here, not
  // created here.
  private final AuthModule module;

  private final Provider<DiskAccessTokenDatasource> diskDataSourceProvider;

  private final Provider<RemoteAccessTokenDataSource> remoteDataSourceProvider;

  private final Provider<AuthenticationRequestMapper> authenticationRequestMapperProvider;

  public AuthModule_ProvideAccessTokenRepositoryFactory(AuthModule module,
      Provider<DiskAccessTokenDatasource> diskDataSourceProvider,
      Provider<RemoteAccessTokenDataSource> remoteDataSourceProvider,
      Provider<AuthenticationRequestMapper> authenticationRequestMapperProvider) {
    this.module = module;
    this.diskDataSourceProvider = diskDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.authenticationRequestMapperProvider = authenticationRequestMapperProvider;
  }

  @Override
  public AccessTokenRepository get() {
    // Dependencies are resolved in parameter order before the module is called, so if any provider
    // throws, the repository is never built.
    return provideAccessTokenRepository(module, diskDataSourceProvider.get(), remoteDataSourceProvider.get(), authenticationRequestMapperProvider.get());
  }

  // Stores the module and the providers without invoking any of them.
  public static AuthModule_ProvideAccessTokenRepositoryFactory create(AuthModule module,
      Provider<DiskAccessTokenDatasource> diskDataSourceProvider,
      Provider<RemoteAccessTokenDataSource> remoteDataSourceProvider,
      Provider<AuthenticationRequestMapper> authenticationRequestMapperProvider) {
    return new AuthModule_ProvideAccessTokenRepositoryFactory(module, diskDataSourceProvider, remoteDataSourceProvider, authenticationRequestMapperProvider);
  }

  public static AccessTokenRepository provideAccessTokenRepository(AuthModule module,
      DiskAccessTokenDatasource diskDataSource, RemoteAccessTokenDataSource remoteDataSource,
      AuthenticationRequestMapper authenticationRequestMapper) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers of get() never receive a null repository.
    return Preconditions.checkNotNullFromProvides(module.provideAccessTokenRepository(diskDataSource, remoteDataSource, authenticationRequestMapper));
  }
}

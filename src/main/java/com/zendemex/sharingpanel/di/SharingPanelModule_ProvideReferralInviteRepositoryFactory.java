/*
 * Supplies a ReferralInviteRepository for dependency injection. It takes one remote data source
 * and three mappers from their providers and passes them to the module's
 * provideReferralInviteRepository method. The static create method builds the factory. get
 * resolves every dependency again on each call. The static provideReferralInviteRepository makes
 * the module call and rejects a null result.
 */
package com.zendemex.sharingpanel.di;

import com.zendemex.sharingpanel.data.datasource.RemoteReferralInviteDataSource;
import com.zendemex.sharingpanel.data.mapper.FreebieInviteMapper;
import com.zendemex.sharingpanel.data.mapper.FreebieReferralInviteEmailMapper;
import com.zendemex.sharingpanel.data.mapper.HelloShareReferralInviteEmailMapper;
import com.zendemex.sharingpanel.domain.ReferralInviteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharingPanelModule_ProvideReferralInviteRepositoryFactory implements Factory<ReferralInviteRepository> {
  /**
   * Every get call goes through this one module instance, so any state the module keeps is shared
   * across calls.
   */
  private final SharingPanelModule module;

  private final Provider<RemoteReferralInviteDataSource> remoteDataSourceProvider;

  private final Provider<FreebieInviteMapper> freebieInviteMapperProvider;

  private final Provider<FreebieReferralInviteEmailMapper> freebieReferralInviteEmailMapperProvider;

  private final Provider<HelloShareReferralInviteEmailMapper> helloShareReferralInviteEmailMapperProvider;

  /**
   * Providers are stored instead of resolved values, so no dependency is fetched when the factory
   * is built, only when get runs.
   */
  public SharingPanelModule_ProvideReferralInviteRepositoryFactory(SharingPanelModule module, Provider<RemoteReferralInviteDataSource> remoteDataSourceProvider, Provider<FreebieInviteMapper> freebieInviteMapperProvider, Provider<FreebieReferralInviteEmailMapper> freebieReferralInviteEmailMapperProvider, Provider<HelloShareReferralInviteEmailMapper> helloShareReferralInviteEmailMapperProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.freebieInviteMapperProvider = freebieInviteMapperProvider;
    this.freebieReferralInviteEmailMapperProvider = freebieReferralInviteEmailMapperProvider;
    this.helloShareReferralInviteEmailMapperProvider = helloShareReferralInviteEmailMapperProvider;
  }

  @Override
  public ReferralInviteRepository get() {
    // The four providers are read left to right before the module method runs; if any of them
    // throws, the module is never called.
    return provideReferralInviteRepository(module, remoteDataSourceProvider.get(), freebieInviteMapperProvider.get(), freebieReferralInviteEmailMapperProvider.get(), helloShareReferralInviteEmailMapperProvider.get());
  }

  public static SharingPanelModule_ProvideReferralInviteRepositoryFactory create(SharingPanelModule module, Provider<RemoteReferralInviteDataSource> remoteDataSourceProvider, Provider<FreebieInviteMapper> freebieInviteMapperProvider, Provider<FreebieReferralInviteEmailMapper> freebieReferralInviteEmailMapperProvider, Provider<HelloShareReferralInviteEmailMapper> helloShareReferralInviteEmailMapperProvider) {
    return new SharingPanelModule_ProvideReferralInviteRepositoryFactory(module, remoteDataSourceProvider, freebieInviteMapperProvider, freebieReferralInviteEmailMapperProvider, helloShareReferralInviteEmailMapperProvider);
  }

  public static ReferralInviteRepository provideReferralInviteRepository(SharingPanelModule instance, RemoteReferralInviteDataSource remoteDataSource, FreebieInviteMapper freebieInviteMapper, FreebieReferralInviteEmailMapper freebieReferralInviteEmailMapper, HelloShareReferralInviteEmailMapper helloShareReferralInviteEmailMapper) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException
    // here, so get never hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideReferralInviteRepository(remoteDataSource, freebieInviteMapper, freebieReferralInviteEmailMapper, helloShareReferralInviteEmailMapper));
  }
}

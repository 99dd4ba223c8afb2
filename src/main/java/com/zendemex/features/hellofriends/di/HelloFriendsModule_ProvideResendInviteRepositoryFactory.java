/*
 * Provides the ResendInviteRepository that HelloFriendsModule builds from a
 * RemoteResendInviteDataSource and three mappers. Two of the mappers handle freebie resend
 * invites, one for email and one general, and the third is an email mapper for hello-share. The
 * factory holds the module and four providers from construction. get resolves them in the same
 * order as the parameters of provideResendInviteRepository and passes them through its static
 * form, which checks the module's result for null.
 */
package com.zendemex.features.hellofriends.di;

import com.zendemex.features.hellofriends.data.datasource.RemoteResendInviteDataSource;
import com.zendemex.features.hellofriends.data.mapper.FreebieResendInviteEmailMapper;
import com.zendemex.features.hellofriends.data.mapper.FreebieResendInviteMapper;
import com.zendemex.features.hellofriends.data.mapper.HelloShareResendInviteEmailMapper;
import com.zendemex.features.hellofriends.domain.ResendInviteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelloFriendsModule_ProvideResendInviteRepositoryFactory implements Factory<ResendInviteRepository> {
  private final HelloFriendsModule module;

  private final Provider<RemoteResendInviteDataSource> remoteDataSourceProvider;

  /**
   * FreebieResendInviteEmailMapper and FreebieResendInviteMapper are distinct types, so swapping
   * these two providers anywhere in this class is a compile error rather than a silent mix-up.
   */
  private final Provider<FreebieResendInviteEmailMapper> freebieResendInviteEmailMapperProvider;

  private final Provider<FreebieResendInviteMapper> freebieResendInviteMapperProvider;

  private final Provider<HelloShareResendInviteEmailMapper> helloShareResendInviteEmailMapperProvider;

  /**
   * Arguments are stored as given and no provider is called until get, so constructing the factory
   * triggers no work in the module or its collaborators.
   */
  public HelloFriendsModule_ProvideResendInviteRepositoryFactory(
      HelloFriendsModule module,
      Provider<RemoteResendInviteDataSource> remoteDataSourceProvider,
      Provider<FreebieResendInviteEmailMapper> freebieResendInviteEmailMapperProvider,
      Provider<FreebieResendInviteMapper> freebieResendInviteMapperProvider,
      Provider<HelloShareResendInviteEmailMapper> helloShareResendInviteEmailMapperProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.freebieResendInviteEmailMapperProvider = freebieResendInviteEmailMapperProvider;
    this.freebieResendInviteMapperProvider = freebieResendInviteMapperProvider;
    this.helloShareResendInviteEmailMapperProvider = helloShareResendInviteEmailMapperProvider;
  }

  @Override
  public ResendInviteRepository get() {
    // Following Java's left-to-right argument evaluation, the order is data source, freebie email
    // mapper, freebie mapper, then hello-share email mapper.
    return provideResendInviteRepository(module, remoteDataSourceProvider.get(), freebieResendInviteEmailMapperProvider.get(), freebieResendInviteMapperProvider.get(), helloShareResendInviteEmailMapperProvider.get());
  }

  public static HelloFriendsModule_ProvideResendInviteRepositoryFactory create(
      HelloFriendsModule module,
      Provider<RemoteResendInviteDataSource> remoteDataSourceProvider,
      Provider<FreebieResendInviteEmailMapper> freebieResendInviteEmailMapperProvider,
      Provider<FreebieResendInviteMapper> freebieResendInviteMapperProvider,
      Provider<HelloShareResendInviteEmailMapper> helloShareResendInviteEmailMapperProvider) {
    return new HelloFriendsModule_ProvideResendInviteRepositoryFactory(module, remoteDataSourceProvider, freebieResendInviteEmailMapperProvider, freebieResendInviteMapperProvider, helloShareResendInviteEmailMapperProvider);
  }

  public static ResendInviteRepository provideResendInviteRepository(HelloFriendsModule instance,
      RemoteResendInviteDataSource remoteDataSource,
      FreebieResendInviteEmailMapper freebieResendInviteEmailMapper,
      FreebieResendInviteMapper freebieResendInviteMapper,
      HelloShareResendInviteEmailMapper helloShareResendInviteEmailMapper) {
    // A null repository from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideResendInviteRepository(remoteDataSource, freebieResendInviteEmailMapper, freebieResendInviteMapper, helloShareResendInviteEmailMapper));
  }
}

/*
 * Creates the InviteHistoryRepository that HelloFriendsModule assembles from a
 * RemoteInviteHistoryDataSource plus separate mappers for freebie history and hello-share history.
 * Construction stores the module and three providers. get draws one value from each, in
 * declaration order, and delegates to provideInviteHistoryRepository. That static method passes
 * the arguments unchanged to the module and checks the result for null.
 */
package com.zendemex.features.hellofriends.di;

import com.zendemex.features.hellofriends.data.datasource.RemoteInviteHistoryDataSource;
import com.zendemex.features.hellofriends.data.mapper.FreebieHistoryMapper;
import com.zendemex.features.hellofriends.data.mapper.HelloShareHistoryMapper;
import com.zendemex.features.hellofriends.domain.InviteHistoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelloFriendsModule_ProvideInviteHistoryRepositoryFactory implements Factory<InviteHistoryRepository> {
  private final HelloFriendsModule module;

  private final Provider<RemoteInviteHistoryDataSource> remoteDataSourceProvider;

  /**
   * The two mapper providers have different types, so swapping them at a call site fails to
   * compile rather than mixing up freebie and hello-share mapping.
   */
  private final Provider<FreebieHistoryMapper> freebieHistoryMapperProvider;

  private final Provider<HelloShareHistoryMapper> helloShareHistoryMapperProvider;

  public HelloFriendsModule_ProvideInviteHistoryRepositoryFactory(
      HelloFriendsModule module,
      Provider<RemoteInviteHistoryDataSource> remoteDataSourceProvider,
      Provider<FreebieHistoryMapper> freebieHistoryMapperProvider,
      Provider<HelloShareHistoryMapper> helloShareHistoryMapperProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.freebieHistoryMapperProvider = freebieHistoryMapperProvider;
    this.helloShareHistoryMapperProvider = helloShareHistoryMapperProvider;
  }

  @Override
  public InviteHistoryRepository get() {
    // Each call resolves all three providers anew; nothing is cached here.
    return provideInviteHistoryRepository(module, remoteDataSourceProvider.get(), freebieHistoryMapperProvider.get(), helloShareHistoryMapperProvider.get());
  }

  public static HelloFriendsModule_ProvideInviteHistoryRepositoryFactory create(
      HelloFriendsModule module,
      Provider<RemoteInviteHistoryDataSource> remoteDataSourceProvider,
      Provider<FreebieHistoryMapper> freebieHistoryMapperProvider,
      Provider<HelloShareHistoryMapper> helloShareHistoryMapperProvider) {
    return new HelloFriendsModule_ProvideInviteHistoryRepositoryFactory(module, remoteDataSourceProvider, freebieHistoryMapperProvider, helloShareHistoryMapperProvider);
  }

  /**
   * Callers that already hold the data source and both mappers can use this directly. A null from
   * the module raises a NullPointerException instead of reaching consumers.
   */
  public static InviteHistoryRepository provideInviteHistoryRepository(HelloFriendsModule instance,
      RemoteInviteHistoryDataSource remoteDataSource, FreebieHistoryMapper freebieHistoryMapper,
      HelloShareHistoryMapper helloShareHistoryMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideInviteHistoryRepository(remoteDataSource, freebieHistoryMapper, helloShareHistoryMapper));
  }
}

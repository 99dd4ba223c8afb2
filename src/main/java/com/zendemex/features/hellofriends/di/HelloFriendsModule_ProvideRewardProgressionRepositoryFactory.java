/*
 * Yields the RewardProgressionRepository that
 * HelloFriendsModule.provideRewardProgressionRepository makes from a remote data source and a
 * RewardProgressionMapper. The module and both providers are captured once at construction, and
 * create is a thin wrapper over the public constructor. Each get resolves the two providers, data
 * source first, and routes them through the static method. That method fails with a
 * NullPointerException if the module returns null.
 */
package com.zendemex.features.hellofriends.di;

import com.zendemex.features.hellofriends.data.datasource.RemoteRewardProgressionDataSource;
import com.zendemex.features.hellofriends.data.mapper.RewardProgressionMapper;
import com.zendemex.features.hellofriends.domain.RewardProgressionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelloFriendsModule_ProvideRewardProgressionRepositoryFactory implements Factory<RewardProgressionRepository> {
  private final HelloFriendsModule module;

  private final Provider<RemoteRewardProgressionDataSource> remoteDataSourceProvider;

  private final Provider<RewardProgressionMapper> mapperProvider;

  public HelloFriendsModule_ProvideRewardProgressionRepositoryFactory(
      HelloFriendsModule module,
      Provider<RemoteRewardProgressionDataSource> remoteDataSourceProvider,
      Provider<RewardProgressionMapper> mapperProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RewardProgressionRepository get() {
    // Nothing is memoised, so repeated get calls rerun the module method and may return different
    // repository objects, depending on the module.
    return provideRewardProgressionRepository(module, remoteDataSourceProvider.get(), mapperProvider.get());
  }

  public static HelloFriendsModule_ProvideRewardProgressionRepositoryFactory create(
      HelloFriendsModule module,
      Provider<RemoteRewardProgressionDataSource> remoteDataSourceProvider,
      Provider<RewardProgressionMapper> mapperProvider) {
    return new HelloFriendsModule_ProvideRewardProgressionRepositoryFactory(module, remoteDataSourceProvider, mapperProvider);
  }

  /**
   * Lets a caller that already has both collaborators bypass the providers entirely.
   */
  public static RewardProgressionRepository provideRewardProgressionRepository(
      HelloFriendsModule instance, RemoteRewardProgressionDataSource remoteDataSource,
      RewardProgressionMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideRewardProgressionRepository(remoteDataSource, mapper));
  }
}

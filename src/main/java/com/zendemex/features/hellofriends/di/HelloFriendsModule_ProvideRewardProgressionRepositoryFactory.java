package com.zendemex.features.hellofriends.di;

import com.zendemex.features.hellofriends.data.datasource.RemoteRewardProgressionDataSource;
import com.zendemex.features.hellofriends.data.mapper.RewardProgressionMapper;
import com.zendemex.features.hellofriends.domain.RewardProgressionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelloFriendsModule_ProvideRewardProgressionRepositoryFactory implements Factory<RewardProgressionRepository> {
  /**
   * Pairs the remote source with its mapper through the module; a null repository is rejected at
   * provision time.
   */
  public static RewardProgressionRepository provideRewardProgressionRepository(
      HelloFriendsModule instance, RemoteRewardProgressionDataSource remoteDataSource,
      RewardProgressionMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideRewardProgressionRepository(remoteDataSource, mapper));
  }
}

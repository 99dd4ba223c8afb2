package com.zendemex.features.hellofriends.di;

import com.zendemex.features.hellofriends.data.datasource.RemoteCreditAchievementDataSource;
import com.zendemex.features.hellofriends.data.mapper.CreditAchievementMapper;
import com.zendemex.features.hellofriends.data.mapper.PlansConfigMapper;
import com.zendemex.features.hellofriends.domain.CreditAchievementRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelloFriendsModule_ProvideCreditAchievementRepositoryFactory implements Factory<CreditAchievementRepository> {
  /**
   * The module combines the remote source with both mappers into one repository; a null return
   * throws at provision time rather than on later use.
   */
  public static CreditAchievementRepository provideCreditAchievementRepository(
      HelloFriendsModule instance, RemoteCreditAchievementDataSource remoteDataSource,
      CreditAchievementMapper mapper, PlansConfigMapper plansConfigMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreditAchievementRepository(remoteDataSource, mapper, plansConfigMapper));
  }
}

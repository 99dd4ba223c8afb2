/*
 * Builds a CreditAchievementRepository by handing a remote data source, a CreditAchievementMapper
 * and a PlansConfigMapper to HelloFriendsModule.provideCreditAchievementRepository. The module and
 * the three providers are fixed at construction. get resolves each provider in argument order and
 * forwards the results to the static method of the same name. That method's null check turns a
 * null result from the module into a NullPointerException.
 */
package com.zendemex.features.hellofriends.di;

import com.zendemex.features.hellofriends.data.datasource.RemoteCreditAchievementDataSource;
import com.zendemex.features.hellofriends.data.mapper.CreditAchievementMapper;
import com.zendemex.features.hellofriends.data.mapper.PlansConfigMapper;
import com.zendemex.features.hellofriends.domain.CreditAchievementRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelloFriendsModule_ProvideCreditAchievementRepositoryFactory implements Factory<CreditAchievementRepository> {
  private final HelloFriendsModule module;

  private final Provider<RemoteCreditAchievementDataSource> remoteDataSourceProvider;

  private final Provider<CreditAchievementMapper> mapperProvider;

  private final Provider<PlansConfigMapper> plansConfigMapperProvider;

  public HelloFriendsModule_ProvideCreditAchievementRepositoryFactory(
      HelloFriendsModule module,
      Provider<RemoteCreditAchievementDataSource> remoteDataSourceProvider,
      Provider<CreditAchievementMapper> mapperProvider,
      Provider<PlansConfigMapper> plansConfigMapperProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.mapperProvider = mapperProvider;
    this.plansConfigMapperProvider = plansConfigMapperProvider;
  }

  @Override
  public CreditAchievementRepository get() {
    // Java evaluates arguments left to right, so the providers are read in the order data source,
    // mapper, plans mapper on every call. The factory itself caches nothing.
    return provideCreditAchievementRepository(module, remoteDataSourceProvider.get(), mapperProvider.get(), plansConfigMapperProvider.get());
  }

  public static HelloFriendsModule_ProvideCreditAchievementRepositoryFactory create(
      HelloFriendsModule module,
      Provider<RemoteCreditAchievementDataSource> remoteDataSourceProvider,
      Provider<CreditAchievementMapper> mapperProvider,
      Provider<PlansConfigMapper> plansConfigMapperProvider) {
    return new HelloFriendsModule_ProvideCreditAchievementRepositoryFactory(module, remoteDataSourceProvider, mapperProvider, plansConfigMapperProvider);
  }

  /**
   * Usable without a factory when the caller already holds the three collaborators; the module
   * instance decides how they are combined.
   */
  public static CreditAchievementRepository provideCreditAchievementRepository(
      HelloFriendsModule instance, RemoteCreditAchievementDataSource remoteDataSource,
      CreditAchievementMapper mapper, PlansConfigMapper plansConfigMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreditAchievementRepository(remoteDataSource, mapper, plansConfigMapper));
  }
}

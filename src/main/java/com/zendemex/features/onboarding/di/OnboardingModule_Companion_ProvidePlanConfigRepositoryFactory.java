/*
 * Supplies a PlanConfigRepository built by OnboardingModule.Companion.providePlanConfigRepository
 * from a PlanConfigDataSource and a PlanConfigMapper. The constructor stores both providers, and
 * they are resolved only inside get: data source first, then mapper, matching the companion
 * method's parameter order. create builds the factory from the two providers, and the static
 * providePlanConfigRepository lets callers pass values they have already resolved.
 */
package com.zendemex.features.onboarding.di;

import com.zendemex.features.onboarding.data.datasource.PlanConfigDataSource;
import com.zendemex.features.onboarding.data.mapper.PlanConfigMapper;
import com.zendemex.features.onboarding.domain.PlanConfigRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_Companion_ProvidePlanConfigRepositoryFactory implements Provider {
  private final Provider<PlanConfigDataSource> planConfigDataSourceProvider;

  private final Provider<PlanConfigMapper> mapperProvider;

  public OnboardingModule_Companion_ProvidePlanConfigRepositoryFactory(
      Provider<PlanConfigDataSource> planConfigDataSourceProvider,
      Provider<PlanConfigMapper> mapperProvider) {
    this.planConfigDataSourceProvider = planConfigDataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PlanConfigRepository get() {
    return providePlanConfigRepository(planConfigDataSourceProvider.get(), mapperProvider.get());
  }

  public static OnboardingModule_Companion_ProvidePlanConfigRepositoryFactory create(
      Provider<PlanConfigDataSource> planConfigDataSourceProvider,
      Provider<PlanConfigMapper> mapperProvider) {
    return new OnboardingModule_Companion_ProvidePlanConfigRepositoryFactory(planConfigDataSourceProvider, mapperProvider);
  }

  public static PlanConfigRepository providePlanConfigRepository(
      PlanConfigDataSource planConfigDataSource, PlanConfigMapper mapper) {
    // A null repository from the companion throws an exception here instead of being returned.
    return Preconditions.checkNotNullFromProvides(OnboardingModule.Companion.providePlanConfigRepository(planConfigDataSource, mapper));
  }
}

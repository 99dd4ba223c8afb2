/*
 * Supplies a LoyaltyChallengeRepository by calling provideLoyaltyChallengeRepository on a
 * LoyaltyChallengeDataModule instance. The call passes six dependencies: the memory and remote
 * data sources, the enrollment and challenge raw mappers, and the activate-reward mapper and
 * patcher. The module object is held directly, while the six dependencies come from Providers read
 * afresh on every get(). The static provideLoyaltyChallengeRepository makes the actual module call
 * and passes its result through Preconditions.checkNotNullFromProvides. As a result, a module
 * method that returns null fails when the repository is requested, not later when it is used.
 */
package com.zendemex.features.loyaltychallenge.di;

import com.zendemex.core.loyaltychallenge.domain.LoyaltyChallengeRepository;
import com.zendemex.features.loyaltychallenge.data.datasource.MemoryLoyaltyChallengeDataSource;
import com.zendemex.features.loyaltychallenge.data.datasource.RemoteLoyaltyChallengeDataSource;
import com.zendemex.features.loyaltychallenge.data.mapper.ActivateRewardMapper;
import com.zendemex.features.loyaltychallenge.data.mapper.ActivateRewardPatcher;
import com.zendemex.features.loyaltychallenge.data.mapper.ChallengeRawMapper;
import com.zendemex.features.loyaltychallenge.data.mapper.EnrollmentRawMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyChallengeDataModule_ProvideLoyaltyChallengeRepositoryFactory implements Factory<LoyaltyChallengeRepository> {
  /**
   * This module instance builds the repository. It is supplied once at construction, not through a
   * Provider, so every get() uses the same module.
   */
  private final LoyaltyChallengeDataModule module;

  private final Provider<MemoryLoyaltyChallengeDataSource> memoryLoyaltyChallengeDataSourceProvider;

  private final Provider<RemoteLoyaltyChallengeDataSource> remoteLoyaltyChallengeDataSourceProvider;

  private final Provider<EnrollmentRawMapper> enrollmentRawMapperProvider;

  private final Provider<ChallengeRawMapper> challengeRawMapperProvider;

  private final Provider<ActivateRewardMapper> activateRewardMapperProvider;

  private final Provider<ActivateRewardPatcher> activateRewardPatcherProvider;

  public LoyaltyChallengeDataModule_ProvideLoyaltyChallengeRepositoryFactory(
      LoyaltyChallengeDataModule module,
      Provider<MemoryLoyaltyChallengeDataSource> memoryLoyaltyChallengeDataSourceProvider,
      Provider<RemoteLoyaltyChallengeDataSource> remoteLoyaltyChallengeDataSourceProvider,
      Provider<EnrollmentRawMapper> enrollmentRawMapperProvider,
      Provider<ChallengeRawMapper> challengeRawMapperProvider,
      Provider<ActivateRewardMapper> activateRewardMapperProvider,
      Provider<ActivateRewardPatcher> activateRewardPatcherProvider) {
    this.module = module;
    this.memoryLoyaltyChallengeDataSourceProvider = memoryLoyaltyChallengeDataSourceProvider;
    this.remoteLoyaltyChallengeDataSourceProvider = remoteLoyaltyChallengeDataSourceProvider;
    this.enrollmentRawMapperProvider = enrollmentRawMapperProvider;
    this.challengeRawMapperProvider = challengeRawMapperProvider;
    this.activateRewardMapperProvider = activateRewardMapperProvider;
    this.activateRewardPatcherProvider = activateRewardPatcherProvider;
  }

  @Override
  public LoyaltyChallengeRepository get() {
    // Each of the six Providers is queried once per get(), in the order the module method takes
    // them. This factory caches nothing itself, so without outside scoping a new repository is
    // built each time.
    return provideLoyaltyChallengeRepository(module, memoryLoyaltyChallengeDataSourceProvider.get(), remoteLoyaltyChallengeDataSourceProvider.get(), enrollmentRawMapperProvider.get(), challengeRawMapperProvider.get(), activateRewardMapperProvider.get(), activateRewardPatcherProvider.get());
  }

  public static LoyaltyChallengeRepository provideLoyaltyChallengeRepository(
      LoyaltyChallengeDataModule instance,
      MemoryLoyaltyChallengeDataSource memoryLoyaltyChallengeDataSource,
      RemoteLoyaltyChallengeDataSource remoteLoyaltyChallengeDataSource,
      EnrollmentRawMapper enrollmentRawMapper, ChallengeRawMapper challengeRawMapper,
      ActivateRewardMapper activateRewardMapper, ActivateRewardPatcher activateRewardPatcher) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. This
    // keeps a null repository from ever being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyChallengeRepository(memoryLoyaltyChallengeDataSource, remoteLoyaltyChallengeDataSource, enrollmentRawMapper, challengeRawMapper, activateRewardMapper, activateRewardPatcher));
  }
}

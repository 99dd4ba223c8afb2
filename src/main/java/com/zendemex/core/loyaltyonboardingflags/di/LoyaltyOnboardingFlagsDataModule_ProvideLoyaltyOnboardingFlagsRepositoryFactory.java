/*
 * Builds the LoyaltyOnboardingFlagsRepository for Dagger from three dependencies: an in-memory
 * flag data source, a remote flag data source and an OnboardingFlagMapper. get() resolves all
 * three providers, then passes them with the module to the static provide method, which calls the
 * module and rejects a null result. Code that already holds the three dependencies can call the
 * static method directly and skip the providers.
 */
package com.zendemex.core.loyaltyonboardingflags.di;

import com.zendemex.core.loyaltyonboardingflags.data.datasource.MemoryOnboardingFlagsDataSource;
import com.zendemex.core.loyaltyonboardingflags.data.datasource.RemoteOnboardingFlagsDataSource;
import com.zendemex.core.loyaltyonboardingflags.data.mapper.OnboardingFlagMapper;
import com.zendemex.core.loyaltyonboardingflags.domain.repository.LoyaltyOnboardingFlagsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyOnboardingFlagsDataModule_ProvideLoyaltyOnboardingFlagsRepositoryFactory implements Factory<LoyaltyOnboardingFlagsRepository> {
  private final LoyaltyOnboardingFlagsDataModule module;

  private final Provider<MemoryOnboardingFlagsDataSource> memoryDataSourceProvider;

  private final Provider<RemoteOnboardingFlagsDataSource> remoteDataSourceProvider;

  private final Provider<OnboardingFlagMapper> onboardingFlagMapperProvider;

  public LoyaltyOnboardingFlagsDataModule_ProvideLoyaltyOnboardingFlagsRepositoryFactory(LoyaltyOnboardingFlagsDataModule module, Provider<MemoryOnboardingFlagsDataSource> memoryDataSourceProvider, Provider<RemoteOnboardingFlagsDataSource> remoteDataSourceProvider, Provider<OnboardingFlagMapper> onboardingFlagMapperProvider) {
    this.module = module;
    this.memoryDataSourceProvider = memoryDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.onboardingFlagMapperProvider = onboardingFlagMapperProvider;
  }

  @Override
  public LoyaltyOnboardingFlagsRepository get() {
    // Providers are resolved in argument order (memory, remote, then mapper) once per get() call;
    // if any of them throws, the module method is never reached.
    return provideLoyaltyOnboardingFlagsRepository(module, memoryDataSourceProvider.get(), remoteDataSourceProvider.get(), onboardingFlagMapperProvider.get());
  }

  /**
   * create() only stores the module and providers; no data source or mapper is requested until
   * get() is called.
   */
  public static LoyaltyOnboardingFlagsDataModule_ProvideLoyaltyOnboardingFlagsRepositoryFactory create(LoyaltyOnboardingFlagsDataModule module, Provider<MemoryOnboardingFlagsDataSource> memoryDataSourceProvider, Provider<RemoteOnboardingFlagsDataSource> remoteDataSourceProvider, Provider<OnboardingFlagMapper> onboardingFlagMapperProvider) {
    return new LoyaltyOnboardingFlagsDataModule_ProvideLoyaltyOnboardingFlagsRepositoryFactory(module, memoryDataSourceProvider, remoteDataSourceProvider, onboardingFlagMapperProvider);
  }

  public static LoyaltyOnboardingFlagsRepository provideLoyaltyOnboardingFlagsRepository(LoyaltyOnboardingFlagsDataModule instance, MemoryOnboardingFlagsDataSource memoryDataSource, RemoteOnboardingFlagsDataSource remoteDataSource, OnboardingFlagMapper onboardingFlagMapper) {
    // Throws a NullPointerException when the module returns null, so the repository handed out is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyOnboardingFlagsRepository(memoryDataSource, remoteDataSource, onboardingFlagMapper));
  }
}

/*
 * Supplies the ModularityRepository by taking a MemoryModularityDataSource from its provider and
 * passing it to ApplicationModule.provideModularityRepository. The data source is the module
 * method's only input.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.data.modularity.MemoryModularityDataSource;
import com.zendemex.androidapp.domain.repository.ModularityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideModularityRepositoryFactory implements Factory<ModularityRepository> {
  private final ApplicationModule module;

  private final Provider<MemoryModularityDataSource> memoryDataSourceProvider;

  public ApplicationModule_ProvideModularityRepositoryFactory(ApplicationModule module,
      Provider<MemoryModularityDataSource> memoryDataSourceProvider) {
    this.module = module;
    // Kept unresolved; the data source is requested only when get() runs.
    this.memoryDataSourceProvider = memoryDataSourceProvider;
  }

  @Override
  public ModularityRepository get() {
    // Each call asks the provider for a data source and the module for a repository; a null
    // repository triggers NullPointerException with the quoted message rather than being returned.
    return Preconditions.checkNotNull(module.provideModularityRepository(memoryDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideModularityRepositoryFactory create(ApplicationModule module,
      Provider<MemoryModularityDataSource> memoryDataSourceProvider) {
    return new ApplicationModule_ProvideModularityRepositoryFactory(module, memoryDataSourceProvider);
  }

  /**
   * Static form that takes an already resolved data source and applies the same null check.
   */
  public static ModularityRepository provideModularityRepository(ApplicationModule module,
      MemoryModularityDataSource memoryDataSource) {
    return Preconditions.checkNotNull(module.provideModularityRepository(memoryDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}

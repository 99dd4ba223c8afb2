/*
 * Supplies SaveTempModularityUpdatesUseCase instances to Dagger. It keeps a provider for the
 * modularity repository and one for the ModularityToMemoryDataSourceMapper. Construction and
 * create only store these providers. get() resolves both and hands them to newInstance, which
 * builds the use case.
 */
package com.zendemex.androidapp.domain.menu.modularity;

import com.zendemex.androidapp.domain.repository.ModularityRepository;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.ModularityToMemoryDataSourceMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveTempModularityUpdatesUseCase_Factory implements Factory<SaveTempModularityUpdatesUseCase> {
  private final Provider<ModularityRepository> modularityRepositoryProvider;

  private final Provider<ModularityToMemoryDataSourceMapper> mapperToSourceProvider;

  public SaveTempModularityUpdatesUseCase_Factory(
      Provider<ModularityRepository> modularityRepositoryProvider,
      Provider<ModularityToMemoryDataSourceMapper> mapperToSourceProvider) {
    this.modularityRepositoryProvider = modularityRepositoryProvider;
    this.mapperToSourceProvider = mapperToSourceProvider;
  }

  @Override
  public SaveTempModularityUpdatesUseCase get() {
    // The repository is resolved first and the mapper second. A failure in the first provider
    // stops the call before the mapper is requested.
    return newInstance(modularityRepositoryProvider.get(), mapperToSourceProvider.get());
  }

  public static SaveTempModularityUpdatesUseCase_Factory create(
      Provider<ModularityRepository> modularityRepositoryProvider,
      Provider<ModularityToMemoryDataSourceMapper> mapperToSourceProvider) {
    return new SaveTempModularityUpdatesUseCase_Factory(modularityRepositoryProvider, mapperToSourceProvider);
  }

  public static SaveTempModularityUpdatesUseCase newInstance(
      ModularityRepository modularityRepository, ModularityToMemoryDataSourceMapper mapperToSource) {
    // The second argument maps to the use case's mapper parameter. The argument order has to
    // follow the use case constructor.
    return new SaveTempModularityUpdatesUseCase(modularityRepository, mapperToSource);
  }
}

/*
 * Supplies GetTempModularityUpdatesUseCase instances to Dagger. It holds a modularity repository
 * provider and a menu use case provider and resolves both only when get() is called. get()
 * forwards the two values to newInstance, which runs the use case constructor.
 */
package com.zendemex.androidapp.domain.menu.modularity;

import com.zendemex.androidapp.domain.menu.bff.usecase.GetMenuUseCase;
import com.zendemex.androidapp.domain.repository.ModularityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetTempModularityUpdatesUseCase_Factory implements Factory<GetTempModularityUpdatesUseCase> {
  private final Provider<ModularityRepository> modularityRepositoryProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  public GetTempModularityUpdatesUseCase_Factory(
      Provider<ModularityRepository> modularityRepositoryProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider) {
    this.modularityRepositoryProvider = modularityRepositoryProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
  }

  @Override
  public GetTempModularityUpdatesUseCase get() {
    // The repository is resolved before the menu use case. If the first provider throws, the
    // second is never called.
    return newInstance(modularityRepositoryProvider.get(), getMenuUseCaseProvider.get());
  }

  public static GetTempModularityUpdatesUseCase_Factory create(
      Provider<ModularityRepository> modularityRepositoryProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider) {
    return new GetTempModularityUpdatesUseCase_Factory(modularityRepositoryProvider, getMenuUseCaseProvider);
  }

  public static GetTempModularityUpdatesUseCase newInstance(
      ModularityRepository modularityRepository, GetMenuUseCase getMenuUseCase) {
    // Takes dependencies that are already resolved and passes them in constructor order.
    return new GetTempModularityUpdatesUseCase(modularityRepository, getMenuUseCase);
  }
}

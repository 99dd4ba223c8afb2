/*
 * Creates UpdateCurrentSortingTypeUseCase instances for Dagger from one MenuSortingTypeRepository
 * provider, the same repository type GetCurrentSortingTypeAndBadgeStateUseCase_Factory takes, and
 * resolves it only when get is called.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.usecase;

import com.zendemex.domain.menu.repository.MenuSortingTypeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateCurrentSortingTypeUseCase_Factory implements Factory<UpdateCurrentSortingTypeUseCase> {
  private final Provider<MenuSortingTypeRepository> menuSortingTypeTypeRepositoryProvider;

  public UpdateCurrentSortingTypeUseCase_Factory(
      Provider<MenuSortingTypeRepository> menuSortingTypeTypeRepositoryProvider) {
    this.menuSortingTypeTypeRepositoryProvider = menuSortingTypeTypeRepositoryProvider;
  }

  @Override
  public UpdateCurrentSortingTypeUseCase get() {
    // Queries the provider on each call, so each new use case gets whatever repository the
    // provider returns at that moment.
    return newInstance(menuSortingTypeTypeRepositoryProvider.get());
  }

  public static UpdateCurrentSortingTypeUseCase_Factory create(
      Provider<MenuSortingTypeRepository> menuSortingTypeTypeRepositoryProvider) {
    return new UpdateCurrentSortingTypeUseCase_Factory(menuSortingTypeTypeRepositoryProvider);
  }

  /**
   * Skips the provider for callers that already hold the repository.
   */
  public static UpdateCurrentSortingTypeUseCase newInstance(
      MenuSortingTypeRepository menuSortingTypeTypeRepository) {
    return new UpdateCurrentSortingTypeUseCase(menuSortingTypeTypeRepository);
  }
}

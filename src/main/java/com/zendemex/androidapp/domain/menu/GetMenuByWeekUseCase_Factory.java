/*
 * Supplies GetMenuByWeekUseCase objects to Dagger, pairing a MenuRepository with SortMenuUseCase.
 * get() resolves both Providers and passes them to newInstance for construction.
 */
package com.zendemex.androidapp.domain.menu;

import com.zendemex.androidapp.domain.repository.MenuRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMenuByWeekUseCase_Factory implements Factory<GetMenuByWeekUseCase> {
  private final Provider<MenuRepository> menuRepositoryProvider;

  /**
   * Any Provider works here, including a SortMenuUseCase_Factory, since a Dagger Factory is itself
   * a Provider; resolving it then builds SortMenuUseCase and, through its own Providers, the
   * sorters it needs.
   */
  private final Provider<SortMenuUseCase> sortMenuUseCaseProvider;

  public GetMenuByWeekUseCase_Factory(Provider<MenuRepository> menuRepositoryProvider,
      Provider<SortMenuUseCase> sortMenuUseCaseProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.sortMenuUseCaseProvider = sortMenuUseCaseProvider;
  }

  @Override
  public GetMenuByWeekUseCase get() {
    return newInstance(menuRepositoryProvider.get(), sortMenuUseCaseProvider.get());
  }

  public static GetMenuByWeekUseCase_Factory create(Provider<MenuRepository> menuRepositoryProvider,
      Provider<SortMenuUseCase> sortMenuUseCaseProvider) {
    return new GetMenuByWeekUseCase_Factory(menuRepositoryProvider, sortMenuUseCaseProvider);
  }

  public static GetMenuByWeekUseCase newInstance(MenuRepository menuRepository,
      SortMenuUseCase sortMenuUseCase) {
    return new GetMenuByWeekUseCase(menuRepository, sortMenuUseCase);
  }
}

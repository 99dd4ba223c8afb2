/*
 * Supplies GetAddonsForSavingUseCase objects for Dagger from a GetMenuUseCase provider and a
 * SelectionRepository provider. Each get() resolves both and builds a fresh use case through
 * newInstance. GetCoursesForSavingUseCase_Factory takes the same two inputs.
 */
package com.zendemex.domain.menu.save;

import com.zendemex.androidapp.domain.SelectionRepository;
import com.zendemex.domain.menu.GetMenuUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAddonsForSavingUseCase_Factory implements Factory<GetAddonsForSavingUseCase> {
  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  /**
   * Provider of the selection store; it is asked for a value only inside get().
   */
  private final Provider<SelectionRepository> selectionRepositoryProvider;

  public GetAddonsForSavingUseCase_Factory(Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<SelectionRepository> selectionRepositoryProvider) {
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.selectionRepositoryProvider = selectionRepositoryProvider;
  }

  @Override
  public GetAddonsForSavingUseCase get() {
    return newInstance(getMenuUseCaseProvider.get(), selectionRepositoryProvider.get());
  }

  public static GetAddonsForSavingUseCase_Factory create(
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<SelectionRepository> selectionRepositoryProvider) {
    return new GetAddonsForSavingUseCase_Factory(getMenuUseCaseProvider, selectionRepositoryProvider);
  }

  /**
   * Builds the use case from values that are already resolved; get() and any direct caller both
   * end at this constructor call.
   */
  public static GetAddonsForSavingUseCase newInstance(GetMenuUseCase getMenuUseCase,
      SelectionRepository selectionRepository) {
    return new GetAddonsForSavingUseCase(getMenuUseCase, selectionRepository);
  }
}

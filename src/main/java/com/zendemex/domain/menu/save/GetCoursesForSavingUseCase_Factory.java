/*
 * Supplies GetCoursesForSavingUseCase objects for Dagger, pairing a GetMenuUseCase provider with a
 * SelectionRepository provider. get() resolves both on each call and passes them to newInstance,
 * so every call returns a new use case. HasMenuChangedUseCase_Factory takes this use case as one
 * of its inputs.
 */
package com.zendemex.domain.menu.save;

import com.zendemex.androidapp.domain.SelectionRepository;
import com.zendemex.domain.menu.GetMenuUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCoursesForSavingUseCase_Factory implements Factory<GetCoursesForSavingUseCase> {
  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<SelectionRepository> selectionRepositoryProvider;

  public GetCoursesForSavingUseCase_Factory(Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<SelectionRepository> selectionRepositoryProvider) {
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.selectionRepositoryProvider = selectionRepositoryProvider;
  }

  @Override
  public GetCoursesForSavingUseCase get() {
    return newInstance(getMenuUseCaseProvider.get(), selectionRepositoryProvider.get());
  }

  /**
   * Same as the constructor; the providers are stored, not called.
   */
  public static GetCoursesForSavingUseCase_Factory create(
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<SelectionRepository> selectionRepositoryProvider) {
    return new GetCoursesForSavingUseCase_Factory(getMenuUseCaseProvider, selectionRepositoryProvider);
  }

  /**
   * Direct construction path that skips the providers.
   */
  public static GetCoursesForSavingUseCase newInstance(GetMenuUseCase getMenuUseCase,
      SelectionRepository selectionRepository) {
    return new GetCoursesForSavingUseCase(getMenuUseCase, selectionRepository);
  }
}

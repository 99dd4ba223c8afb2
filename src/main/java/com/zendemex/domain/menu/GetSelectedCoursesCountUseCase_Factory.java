/*
 * Makes GetSelectedCoursesCountUseCase from a GetMenuUseCase and a SelectionRepository. get()
 * resolves both providers on each call and forwards them to the constructor via newInstance. The
 * resulting use case is in turn a dependency of the current-product-type and box-downgrade
 * factories in this package.
 */
package com.zendemex.domain.menu;

import com.zendemex.androidapp.domain.SelectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSelectedCoursesCountUseCase_Factory implements Factory<GetSelectedCoursesCountUseCase> {
  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<SelectionRepository> selectionRepositoryProvider;

  public GetSelectedCoursesCountUseCase_Factory(Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<SelectionRepository> selectionRepositoryProvider) {
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.selectionRepositoryProvider = selectionRepositoryProvider;
  }

  @Override
  public GetSelectedCoursesCountUseCase get() {
    // Menu use case, then selection repository. If the menu provider is GetMenuUseCase_Factory,
    // each call here also builds a full GetMenuUseCase with its four dependencies.
    return newInstance(getMenuUseCaseProvider.get(), selectionRepositoryProvider.get());
  }

  public static GetSelectedCoursesCountUseCase_Factory create(
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<SelectionRepository> selectionRepositoryProvider) {
    return new GetSelectedCoursesCountUseCase_Factory(getMenuUseCaseProvider, selectionRepositoryProvider);
  }

  public static GetSelectedCoursesCountUseCase newInstance(GetMenuUseCase getMenuUseCase,
      SelectionRepository selectionRepository) {
    return new GetSelectedCoursesCountUseCase(getMenuUseCase, selectionRepository);
  }
}

/*
 * Supplies SortMenuUseCase objects to Dagger by joining the add-on sorter and the course sorter.
 * get() resolves both Providers and passes them to newInstance, which constructs the combined
 * sorter.
 */
package com.zendemex.androidapp.domain.menu;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SortMenuUseCase_Factory implements Factory<SortMenuUseCase> {
  private final Provider<SortAddonsUseCase> sortAddonsUseCaseProvider;

  private final Provider<SortCoursesUseCase> sortCoursesUseCaseProvider;

  public SortMenuUseCase_Factory(Provider<SortAddonsUseCase> sortAddonsUseCaseProvider,
      Provider<SortCoursesUseCase> sortCoursesUseCaseProvider) {
    this.sortAddonsUseCaseProvider = sortAddonsUseCaseProvider;
    this.sortCoursesUseCaseProvider = sortCoursesUseCaseProvider;
  }

  @Override
  public SortMenuUseCase get() {
    // If these Providers are the sorter factories, one get() here builds a new SortAddonsUseCase
    // and a new SortCoursesUseCase, along with their configuration and toggle dependencies.
    return newInstance(sortAddonsUseCaseProvider.get(), sortCoursesUseCaseProvider.get());
  }

  public static SortMenuUseCase_Factory create(
      Provider<SortAddonsUseCase> sortAddonsUseCaseProvider,
      Provider<SortCoursesUseCase> sortCoursesUseCaseProvider) {
    return new SortMenuUseCase_Factory(sortAddonsUseCaseProvider, sortCoursesUseCaseProvider);
  }

  public static SortMenuUseCase newInstance(SortAddonsUseCase sortAddonsUseCase,
      SortCoursesUseCase sortCoursesUseCase) {
    return new SortMenuUseCase(sortAddonsUseCase, sortCoursesUseCase);
  }
}

/*
 * Builds GetFullMyMenuInfoUseCase objects for Dagger from two providers, whose types,
 * GetMyMenuInfoUseCase and GetMenuAllTheThingsUseCase, are the ones the other factories here
 * produce. The providers are only stored at construction; get() resolves both and hands them to
 * newInstance.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.usecase.mymenu;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFullMyMenuInfoUseCase_Factory implements Factory<GetFullMyMenuInfoUseCase> {
  private final Provider<GetMyMenuInfoUseCase> getMyMenuInfoUseCaseProvider;

  private final Provider<GetMenuAllTheThingsUseCase> getMenuAllTheThingsUseCaseProvider;

  public GetFullMyMenuInfoUseCase_Factory(
      Provider<GetMyMenuInfoUseCase> getMyMenuInfoUseCaseProvider,
      Provider<GetMenuAllTheThingsUseCase> getMenuAllTheThingsUseCaseProvider) {
    // No null check is done, so a null provider is accepted here and only fails with a
    // NullPointerException when get() dereferences it.
    this.getMyMenuInfoUseCaseProvider = getMyMenuInfoUseCaseProvider;
    this.getMenuAllTheThingsUseCaseProvider = getMenuAllTheThingsUseCaseProvider;
  }

  @Override
  public GetFullMyMenuInfoUseCase get() {
    // Each call asks getMyMenuInfoUseCaseProvider first, then getMenuAllTheThingsUseCaseProvider,
    // and builds a new use case, so nothing is cached here.
    return newInstance(getMyMenuInfoUseCaseProvider.get(), getMenuAllTheThingsUseCaseProvider.get());
  }

  public static GetFullMyMenuInfoUseCase_Factory create(
      Provider<GetMyMenuInfoUseCase> getMyMenuInfoUseCaseProvider,
      Provider<GetMenuAllTheThingsUseCase> getMenuAllTheThingsUseCaseProvider) {
    return new GetFullMyMenuInfoUseCase_Factory(getMyMenuInfoUseCaseProvider, getMenuAllTheThingsUseCaseProvider);
  }

  public static GetFullMyMenuInfoUseCase newInstance(GetMyMenuInfoUseCase getMyMenuInfoUseCase,
      GetMenuAllTheThingsUseCase getMenuAllTheThingsUseCase) {
    return new GetFullMyMenuInfoUseCase(getMyMenuInfoUseCase, getMenuAllTheThingsUseCase);
  }
}

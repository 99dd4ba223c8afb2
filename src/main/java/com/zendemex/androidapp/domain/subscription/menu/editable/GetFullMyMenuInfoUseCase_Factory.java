/*
 * Builds GetFullMyMenuInfoUseCase objects from two providers, one for GetMyMenuInfoUseCase and one
 * for GetMenuAllTheThingsUseCase. get() resolves both on every call and passes them to the
 * constructor through newInstance.
 */
package com.zendemex.androidapp.domain.subscription.menu.editable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFullMyMenuInfoUseCase_Factory implements Factory<GetFullMyMenuInfoUseCase> {
  private final Provider<GetMyMenuInfoUseCase> getMyMenuInfoUseCaseProvider;

  private final Provider<GetMenuAllTheThingsUseCase> getMenuAllTheThingsUseCaseProvider;

  /**
   * Providers are stored as given, and a null one is only noticed when get() dereferences it.
   */
  public GetFullMyMenuInfoUseCase_Factory(Provider<GetMyMenuInfoUseCase> getMyMenuInfoUseCaseProvider,
      Provider<GetMenuAllTheThingsUseCase> getMenuAllTheThingsUseCaseProvider) {
    this.getMyMenuInfoUseCaseProvider = getMyMenuInfoUseCaseProvider;
    this.getMenuAllTheThingsUseCaseProvider = getMenuAllTheThingsUseCaseProvider;
  }

  @Override
  public GetFullMyMenuInfoUseCase get() {
    // Java evaluates the arguments left to right, so the GetMyMenuInfoUseCase provider is always
    // asked first, and a new GetFullMyMenuInfoUseCase is made on each call.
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

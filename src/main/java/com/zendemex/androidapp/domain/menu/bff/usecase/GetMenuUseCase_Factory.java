/*
 * Dagger factory that assembles GetMenuUseCase from three providers: one for
 * IsBffMenuEnabledUseCase and one for each of the two menu loaders, API v2 and BFF. get resolves
 * all three providers and hands the results to newInstance, so both loaders are obtained on every
 * get. create wraps the providers, and newInstance builds the use case directly from ready
 * instances.
 */
package com.zendemex.androidapp.domain.menu.bff.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMenuUseCase_Factory implements Factory<GetMenuUseCase> {
  private final Provider<IsBffMenuEnabledUseCase> isBffMenuEnabledUseCaseProvider;

  private final Provider<LoadMenuFromApiV2UseCase> loadMenuFromApiV2UseCaseProvider;

  private final Provider<LoadMenuFromBffUseCase> loadMenuFromBffUseCaseProvider;

  public GetMenuUseCase_Factory(
      Provider<IsBffMenuEnabledUseCase> isBffMenuEnabledUseCaseProvider,
      Provider<LoadMenuFromApiV2UseCase> loadMenuFromApiV2UseCaseProvider,
      Provider<LoadMenuFromBffUseCase> loadMenuFromBffUseCaseProvider) {
    this.isBffMenuEnabledUseCaseProvider = isBffMenuEnabledUseCaseProvider;
    this.loadMenuFromApiV2UseCaseProvider = loadMenuFromApiV2UseCaseProvider;
    this.loadMenuFromBffUseCaseProvider = loadMenuFromBffUseCaseProvider;
  }

  /**
   * Provider order here must match newInstance's parameters (flag check, API v2 loader, BFF
   * loader), because the types are distinct but the call is positional.
   */
  @Override
  public GetMenuUseCase get() {
    return newInstance(isBffMenuEnabledUseCaseProvider.get(), loadMenuFromApiV2UseCaseProvider.get(), loadMenuFromBffUseCaseProvider.get());
  }

  public static GetMenuUseCase_Factory create(
      Provider<IsBffMenuEnabledUseCase> isBffMenuEnabledUseCaseProvider,
      Provider<LoadMenuFromApiV2UseCase> loadMenuFromApiV2UseCaseProvider,
      Provider<LoadMenuFromBffUseCase> loadMenuFromBffUseCaseProvider) {
    return new GetMenuUseCase_Factory(isBffMenuEnabledUseCaseProvider, loadMenuFromApiV2UseCaseProvider, loadMenuFromBffUseCaseProvider);
  }

  /**
   * Skips the providers entirely, so tests or manual wiring can pass prepared use cases.
   */
  public static GetMenuUseCase newInstance(IsBffMenuEnabledUseCase isBffMenuEnabledUseCase,
      LoadMenuFromApiV2UseCase loadMenuFromApiV2UseCase,
      LoadMenuFromBffUseCase loadMenuFromBffUseCase) {
    return new GetMenuUseCase(isBffMenuEnabledUseCase, loadMenuFromApiV2UseCase, loadMenuFromBffUseCase);
  }
}

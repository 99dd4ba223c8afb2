/*
 * Supplies a SelectedModularityAddonsProvider through Dagger's Factory interface, built by the
 * application module from a GetMenuUseCase. Each get() resolves the use case from its provider and
 * hands it to the static provideSelectedModularityAddonsProvider, which calls the module and
 * throws if the result is null.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.data.SelectedModularityAddonsProvider;
import com.zendemex.domain.menu.GetMenuUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSelectedModularityAddonsProviderFactory implements Factory<SelectedModularityAddonsProvider> {
  private final ApplicationModule module;

  /**
   * Read only inside get(), so constructing the factory does not build a GetMenuUseCase.
   */
  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  public ApplicationModule_ProvideSelectedModularityAddonsProviderFactory(ApplicationModule module,
      Provider<GetMenuUseCase> getMenuUseCaseProvider) {
    this.module = module;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
  }

  @Override
  public SelectedModularityAddonsProvider get() {
    return provideSelectedModularityAddonsProvider(module, getMenuUseCaseProvider.get());
  }

  public static ApplicationModule_ProvideSelectedModularityAddonsProviderFactory create(
      ApplicationModule module, Provider<GetMenuUseCase> getMenuUseCaseProvider) {
    return new ApplicationModule_ProvideSelectedModularityAddonsProviderFactory(module, getMenuUseCaseProvider);
  }

  /**
   * Callable directly with an already-resolved use case, skipping the provider but keeping the
   * null check.
   */
  public static SelectedModularityAddonsProvider provideSelectedModularityAddonsProvider(
      ApplicationModule instance, GetMenuUseCase getMenuUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelectedModularityAddonsProvider(getMenuUseCase));
  }
}

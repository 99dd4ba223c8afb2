/*
 * Supplies a SelectedMealsProvider through Dagger's Factory interface by resolving a
 * GetMenuUseCase and passing it to the application module's matching method. The static
 * provideSelectedMealsProvider performs that call and throws if the module returns null. get()
 * repeats the whole lookup on every call.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.data.SelectedMealsProvider;
import com.zendemex.domain.menu.GetMenuUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSelectedMealsProviderFactory implements Factory<SelectedMealsProvider> {
  private final ApplicationModule module;

  /**
   * The only dependency. It is read lazily, so no GetMenuUseCase is created when the factory is.
   */
  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  public ApplicationModule_ProvideSelectedMealsProviderFactory(ApplicationModule module,
      Provider<GetMenuUseCase> getMenuUseCaseProvider) {
    this.module = module;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
  }

  @Override
  public SelectedMealsProvider get() {
    return provideSelectedMealsProvider(module, getMenuUseCaseProvider.get());
  }

  public static ApplicationModule_ProvideSelectedMealsProviderFactory create(
      ApplicationModule module, Provider<GetMenuUseCase> getMenuUseCaseProvider) {
    return new ApplicationModule_ProvideSelectedMealsProviderFactory(module, getMenuUseCaseProvider);
  }

  public static SelectedMealsProvider provideSelectedMealsProvider(ApplicationModule instance,
      GetMenuUseCase getMenuUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelectedMealsProvider(getMenuUseCase));
  }
}

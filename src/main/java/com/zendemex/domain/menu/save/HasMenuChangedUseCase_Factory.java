/*
 * Supplies HasMenuChangedUseCase objects for Dagger from six providers: the menu use case, the
 * delivery date use case, the course and add-on saving use cases, an add-ons modularity check and
 * the modular add-ons saving use case. Three of these inputs have factories in this same package:
 * GetCoursesForSavingUseCase_Factory, GetAddonsForSavingUseCase_Factory and
 * GetModularAddonsForSavingUseCase_Factory. When those factories back the providers, one get()
 * here sets off their own resolution chains. Each get() builds a new use case through newInstance.
 */
package com.zendemex.domain.menu.save;

import com.zendemex.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.domain.menu.GetMenuUseCase;
import com.zendemex.domain.menu.editable.IsAddOnsModularityEnabledUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HasMenuChangedUseCase_Factory implements Factory<HasMenuChangedUseCase> {
  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  private final Provider<GetCoursesForSavingUseCase> getCoursesForSavingUseCaseProvider;

  private final Provider<GetAddonsForSavingUseCase> getAddonsForSavingUseCaseProvider;

  /**
   * Imported from the editable package, unlike the saving use cases, which share this factory's
   * package.
   */
  private final Provider<IsAddOnsModularityEnabledUseCase> isAddOnsModularityEnabledUseCaseProvider;

  /**
   * When GetModularAddonsForSavingUseCase_Factory backs this provider, its value depends in turn
   * on GetSelectedRecipesUseCase and that use case's five inputs.
   */
  private final Provider<GetModularAddonsForSavingUseCase> getModularAddonsForSavingUseCaseProvider;

  public HasMenuChangedUseCase_Factory(Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetCoursesForSavingUseCase> getCoursesForSavingUseCaseProvider,
      Provider<GetAddonsForSavingUseCase> getAddonsForSavingUseCaseProvider,
      Provider<IsAddOnsModularityEnabledUseCase> isAddOnsModularityEnabledUseCaseProvider,
      Provider<GetModularAddonsForSavingUseCase> getModularAddonsForSavingUseCaseProvider) {
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
    this.getCoursesForSavingUseCaseProvider = getCoursesForSavingUseCaseProvider;
    this.getAddonsForSavingUseCaseProvider = getAddonsForSavingUseCaseProvider;
    this.isAddOnsModularityEnabledUseCaseProvider = isAddOnsModularityEnabledUseCaseProvider;
    this.getModularAddonsForSavingUseCaseProvider = getModularAddonsForSavingUseCaseProvider;
  }

  @Override
  public HasMenuChangedUseCase get() {
    // Resolves the six providers in parameter order. All six types differ, so a reordering mistake
    // fails at compile time instead of passing the wrong object.
    return newInstance(getMenuUseCaseProvider.get(), getDeliveryDateUseCaseProvider.get(), getCoursesForSavingUseCaseProvider.get(), getAddonsForSavingUseCaseProvider.get(), isAddOnsModularityEnabledUseCaseProvider.get(), getModularAddonsForSavingUseCaseProvider.get());
  }

  /**
   * Stores the providers only, like the constructor.
   */
  public static HasMenuChangedUseCase_Factory create(
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetCoursesForSavingUseCase> getCoursesForSavingUseCaseProvider,
      Provider<GetAddonsForSavingUseCase> getAddonsForSavingUseCaseProvider,
      Provider<IsAddOnsModularityEnabledUseCase> isAddOnsModularityEnabledUseCaseProvider,
      Provider<GetModularAddonsForSavingUseCase> getModularAddonsForSavingUseCaseProvider) {
    return new HasMenuChangedUseCase_Factory(getMenuUseCaseProvider, getDeliveryDateUseCaseProvider, getCoursesForSavingUseCaseProvider, getAddonsForSavingUseCaseProvider, isAddOnsModularityEnabledUseCaseProvider, getModularAddonsForSavingUseCaseProvider);
  }

  /**
   * Builds the use case from values the caller already holds, bypassing every provider.
   */
  public static HasMenuChangedUseCase newInstance(GetMenuUseCase getMenuUseCase,
      GetDeliveryDateUseCase getDeliveryDateUseCase,
      GetCoursesForSavingUseCase getCoursesForSavingUseCase,
      GetAddonsForSavingUseCase getAddonsForSavingUseCase,
      IsAddOnsModularityEnabledUseCase isAddOnsModularityEnabledUseCase,
      GetModularAddonsForSavingUseCase getModularAddonsForSavingUseCase) {
    return new HasMenuChangedUseCase(getMenuUseCase, getDeliveryDateUseCase, getCoursesForSavingUseCase, getAddonsForSavingUseCase, isAddOnsModularityEnabledUseCase, getModularAddonsForSavingUseCase);
  }
}

/*
 * Supplies GetSelectedRecipesUseCase objects for Dagger from five providers: a menu use case, a
 * selection repository, a modularity add-ons selection repository, a delivery date use case and a
 * SelectedModularAddonsMapper. get() resolves all five on every call, in the order the constructor
 * lists them. newInstance then builds a fresh use case from them. The result is the single input
 * of GetModularAddonsForSavingUseCase_Factory.
 */
package com.zendemex.domain.menu.save;

import com.zendemex.androidapp.domain.ModularityAddonsSelectionRepository;
import com.zendemex.androidapp.domain.SelectionRepository;
import com.zendemex.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.domain.menu.GetMenuUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSelectedRecipesUseCase_Factory implements Factory<GetSelectedRecipesUseCase> {
  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<SelectionRepository> selectionRepositoryProvider;

  /**
   * Kept apart from selectionRepositoryProvider: both are passed on, so the use case receives two
   * distinct selection repositories.
   */
  private final Provider<ModularityAddonsSelectionRepository> modularityAddonsSelectionRepositoryProvider;

  /**
   * Delivery date source; HasMenuChangedUseCase_Factory and IsOneOffNeededForSavingUseCase_Factory
   * also take this type.
   */
  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  /**
   * SelectedModularAddonsMapper sits in this factory's own package, so it needs no import.
   */
  private final Provider<SelectedModularAddonsMapper> selectedModularAddonsMapperProvider;

  public GetSelectedRecipesUseCase_Factory(Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<SelectionRepository> selectionRepositoryProvider,
      Provider<ModularityAddonsSelectionRepository> modularityAddonsSelectionRepositoryProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<SelectedModularAddonsMapper> selectedModularAddonsMapperProvider) {
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.selectionRepositoryProvider = selectionRepositoryProvider;
    this.modularityAddonsSelectionRepositoryProvider = modularityAddonsSelectionRepositoryProvider;
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
    this.selectedModularAddonsMapperProvider = selectedModularAddonsMapperProvider;
  }

  @Override
  public GetSelectedRecipesUseCase get() {
    // All five providers are resolved on every call, whichever of them the use case later uses.
    // Each argument type differs, so a swapped order fails to compile instead of wiring the wrong
    // object.
    return newInstance(getMenuUseCaseProvider.get(), selectionRepositoryProvider.get(), modularityAddonsSelectionRepositoryProvider.get(), getDeliveryDateUseCaseProvider.get(), selectedModularAddonsMapperProvider.get());
  }

  /**
   * Mirrors the constructor; nothing is resolved until get() runs.
   */
  public static GetSelectedRecipesUseCase_Factory create(
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<SelectionRepository> selectionRepositoryProvider,
      Provider<ModularityAddonsSelectionRepository> modularityAddonsSelectionRepositoryProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<SelectedModularAddonsMapper> selectedModularAddonsMapperProvider) {
    return new GetSelectedRecipesUseCase_Factory(getMenuUseCaseProvider, selectionRepositoryProvider, modularityAddonsSelectionRepositoryProvider, getDeliveryDateUseCaseProvider, selectedModularAddonsMapperProvider);
  }

  public static GetSelectedRecipesUseCase newInstance(GetMenuUseCase getMenuUseCase,
      SelectionRepository selectionRepository,
      ModularityAddonsSelectionRepository modularityAddonsSelectionRepository,
      GetDeliveryDateUseCase getDeliveryDateUseCase,
      SelectedModularAddonsMapper selectedModularAddonsMapper) {
    return new GetSelectedRecipesUseCase(getMenuUseCase, selectionRepository, modularityAddonsSelectionRepository, getDeliveryDateUseCase, selectedModularAddonsMapper);
  }
}

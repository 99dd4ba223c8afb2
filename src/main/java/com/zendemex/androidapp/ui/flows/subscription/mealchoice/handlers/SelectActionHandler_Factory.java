/*
 * Produces SelectActionHandler objects under Dagger's Factory contract from two dependency
 * sources, the selection repository and the addon selection quantity use case. Construction and
 * create only store the providers. Each get() reads both of them in constructor order and hands
 * the values to newInstance, which builds a new handler per call.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.handlers;

import com.zendemex.androidapp.domain.SelectionRepository;
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.usecase.CalculateAddonSelectionQuantityUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectActionHandler_Factory implements Factory<SelectActionHandler> {
  private final Provider<SelectionRepository> selectionRepositoryProvider;

  /**
   * Second constructor argument. This handler is the only one among the four that takes a quantity
   * use case besides the repository.
   */
  private final Provider<CalculateAddonSelectionQuantityUseCase> calculateAddonSelectionQuantityUseCaseProvider;

  public SelectActionHandler_Factory(Provider<SelectionRepository> selectionRepositoryProvider,
      Provider<CalculateAddonSelectionQuantityUseCase> calculateAddonSelectionQuantityUseCaseProvider) {
    this.selectionRepositoryProvider = selectionRepositoryProvider;
    this.calculateAddonSelectionQuantityUseCaseProvider = calculateAddonSelectionQuantityUseCaseProvider;
  }

  @Override
  public SelectActionHandler get() {
    // The repository is resolved before the use case, matching the constructor's parameter order.
    // Both are fetched fresh from their providers on each call.
    return newInstance(selectionRepositoryProvider.get(), calculateAddonSelectionQuantityUseCaseProvider.get());
  }

  public static SelectActionHandler_Factory create(
      Provider<SelectionRepository> selectionRepositoryProvider,
      Provider<CalculateAddonSelectionQuantityUseCase> calculateAddonSelectionQuantityUseCaseProvider) {
    return new SelectActionHandler_Factory(selectionRepositoryProvider, calculateAddonSelectionQuantityUseCaseProvider);
  }

  /**
   * This is the only place the handler constructor is called. Any new constructor parameter has to
   * be added here, in get(), in create and in a new provider field.
   */
  public static SelectActionHandler newInstance(SelectionRepository selectionRepository,
      CalculateAddonSelectionQuantityUseCase calculateAddonSelectionQuantityUseCase) {
    return new SelectActionHandler(selectionRepository, calculateAddonSelectionQuantityUseCase);
  }
}

/*
 * Wires GetEditableWeekUseCaseWIP from five collaborators: the configuration and data use cases of
 * the types built by the factories above, the sort-and-filter use case, a quantity updater from
 * the preview package and an editable week item loader. Dagger passes a Provider for each. When
 * get runs, each provider yields one instance and newInstance passes them by position to the
 * constructor. If those providers are themselves backed by factories, one get here may build that
 * whole chain of use cases.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.usecase.wip;

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.LoadEditableWeekItemUseCase;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.usecase.UpdateSelectedMenuQuantitiesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEditableWeekUseCaseWIP_Factory implements Factory<GetEditableWeekUseCaseWIP> {
  private final Provider<GetEditableWeekConfigurationUseCaseWIP> getEditableWeekConfigurationUseCaseWIPProvider;

  private final Provider<GetEditableWeekDataUseCaseWIP> getEditableWeekDataUseCaseWIPProvider;

  private final Provider<SortAndFilterMenuUseCaseWIP> sortAndFilterMenuUseCaseWIPProvider;

  private final Provider<UpdateSelectedMenuQuantitiesUseCase> updateSelectedMenuQuantitiesUseCaseProvider;

  private final Provider<LoadEditableWeekItemUseCase> loadEditableWeekItemUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so failures in building a dependency show up
   * at get, not here.
   */
  public GetEditableWeekUseCaseWIP_Factory(
      Provider<GetEditableWeekConfigurationUseCaseWIP> getEditableWeekConfigurationUseCaseWIPProvider,
      Provider<GetEditableWeekDataUseCaseWIP> getEditableWeekDataUseCaseWIPProvider,
      Provider<SortAndFilterMenuUseCaseWIP> sortAndFilterMenuUseCaseWIPProvider,
      Provider<UpdateSelectedMenuQuantitiesUseCase> updateSelectedMenuQuantitiesUseCaseProvider,
      Provider<LoadEditableWeekItemUseCase> loadEditableWeekItemUseCaseProvider) {
    this.getEditableWeekConfigurationUseCaseWIPProvider = getEditableWeekConfigurationUseCaseWIPProvider;
    this.getEditableWeekDataUseCaseWIPProvider = getEditableWeekDataUseCaseWIPProvider;
    this.sortAndFilterMenuUseCaseWIPProvider = sortAndFilterMenuUseCaseWIPProvider;
    this.updateSelectedMenuQuantitiesUseCaseProvider = updateSelectedMenuQuantitiesUseCaseProvider;
    this.loadEditableWeekItemUseCaseProvider = loadEditableWeekItemUseCaseProvider;
  }

  /**
   * Makes five provider lookups on each call, left to right from configuration to item loader, and
   * returns a new use case each time. Nothing is stored between calls in this class.
   */
  @Override
  public GetEditableWeekUseCaseWIP get() {
    return newInstance(getEditableWeekConfigurationUseCaseWIPProvider.get(), getEditableWeekDataUseCaseWIPProvider.get(), sortAndFilterMenuUseCaseWIPProvider.get(), updateSelectedMenuQuantitiesUseCaseProvider.get(), loadEditableWeekItemUseCaseProvider.get());
  }

  public static GetEditableWeekUseCaseWIP_Factory create(
      Provider<GetEditableWeekConfigurationUseCaseWIP> getEditableWeekConfigurationUseCaseWIPProvider,
      Provider<GetEditableWeekDataUseCaseWIP> getEditableWeekDataUseCaseWIPProvider,
      Provider<SortAndFilterMenuUseCaseWIP> sortAndFilterMenuUseCaseWIPProvider,
      Provider<UpdateSelectedMenuQuantitiesUseCase> updateSelectedMenuQuantitiesUseCaseProvider,
      Provider<LoadEditableWeekItemUseCase> loadEditableWeekItemUseCaseProvider) {
    return new GetEditableWeekUseCaseWIP_Factory(getEditableWeekConfigurationUseCaseWIPProvider, getEditableWeekDataUseCaseWIPProvider, sortAndFilterMenuUseCaseWIPProvider, updateSelectedMenuQuantitiesUseCaseProvider, loadEditableWeekItemUseCaseProvider);
  }

  /**
   * The parameter names drop the WIP suffix used by the provider fields. Only the types and their
   * order tie each argument to its constructor parameter.
   */
  public static GetEditableWeekUseCaseWIP newInstance(
      GetEditableWeekConfigurationUseCaseWIP getEditableWeekConfigurationUseCase,
      GetEditableWeekDataUseCaseWIP getEditableWeekDataUseCase,
      SortAndFilterMenuUseCaseWIP sortAndFilterMenuUseCase,
      UpdateSelectedMenuQuantitiesUseCase updateSelectedMenuQuantitiesUseCase,
      LoadEditableWeekItemUseCase loadEditableWeekItemUseCase) {
    return new GetEditableWeekUseCaseWIP(getEditableWeekConfigurationUseCase, getEditableWeekDataUseCase, sortAndFilterMenuUseCase, updateSelectedMenuQuantitiesUseCase, loadEditableWeekItemUseCase);
  }
}

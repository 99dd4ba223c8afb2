/*
 * Produces GetMenuSortingFieldsUseCase instances, each built from the MenuSortingExperiment that
 * the injected provider returns at the moment get is called.
 */
package com.zendemex.domain.menu.editable;

import com.zendemex.domain.menu.editable.experiment.MenuSortingExperiment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMenuSortingFieldsUseCase_Factory implements Factory<GetMenuSortingFieldsUseCase> {
  private final Provider<MenuSortingExperiment> menuSortingExperimentProvider;

  public GetMenuSortingFieldsUseCase_Factory(
      Provider<MenuSortingExperiment> menuSortingExperimentProvider) {
    this.menuSortingExperimentProvider = menuSortingExperimentProvider;
  }

  @Override
  public GetMenuSortingFieldsUseCase get() {
    // There is no caching: every call asks the provider anew and constructs a separate use case.
    return newInstance(menuSortingExperimentProvider.get());
  }

  public static GetMenuSortingFieldsUseCase_Factory create(
      Provider<MenuSortingExperiment> menuSortingExperimentProvider) {
    return new GetMenuSortingFieldsUseCase_Factory(menuSortingExperimentProvider);
  }

  public static GetMenuSortingFieldsUseCase newInstance(
      MenuSortingExperiment menuSortingExperiment) {
    // Direct construction path for callers that already hold a MenuSortingExperiment.
    return new GetMenuSortingFieldsUseCase(menuSortingExperiment);
  }
}

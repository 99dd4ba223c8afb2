/*
 * Sets a DemandSteeringBottomSheetFragment's viewModel and routeCoordinator fields. injectMembers
 * takes one value from each provider and assigns it through the static setters, which can also be
 * called alone with values obtained elsewhere.
 */
package com.zendemex.features.demandsteering;

import com.zendemex.features.demandsteering.viewmodel.DemandSteeringViewModel;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DemandSteeringBottomSheetFragment_MembersInjector implements MembersInjector<DemandSteeringBottomSheetFragment> {
  private final Provider<DemandSteeringViewModel> viewModelProvider;

  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  public DemandSteeringBottomSheetFragment_MembersInjector(
      Provider<DemandSteeringViewModel> viewModelProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
  }

  @Override
  public void injectMembers(DemandSteeringBottomSheetFragment instance) {
    // The view model comes straight from the Dagger provider, not from any lifecycle-bound owner
    // in this class. Each injection asks the provider again.
    injectViewModel(instance, viewModelProvider.get());
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
  }

  public static void injectViewModel(DemandSteeringBottomSheetFragment instance,
      DemandSteeringViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRouteCoordinator(DemandSteeringBottomSheetFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }
}

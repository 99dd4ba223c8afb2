/*
 * Sets the viewModel and routeCoordinator fields of an UltimateUnpauseFragment through Dagger's
 * MembersInjector interface. The constructor keeps one javax.inject Provider per field. Each
 * injectMembers call pulls a value from each provider at that moment and passes it to the matching
 * static setter, view model first.
 */
package com.zendemex.features.legacy.features.ultimateunpause.menu.ui;

import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UltimateUnpauseFragment_MembersInjector implements MembersInjector<UltimateUnpauseFragment> {
  private final Provider<UltimateUnpauseViewModel> viewModelProvider;

  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  public UltimateUnpauseFragment_MembersInjector(Provider<UltimateUnpauseViewModel> viewModelProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
  }

  @Override
  public void injectMembers(UltimateUnpauseFragment instance) {
    // Providers are queried on every injectMembers call. If one throws, the fields assigned before
    // it keep their values and the rest stay unassigned.
    injectViewModel(instance, viewModelProvider.get());
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
  }

  public static void injectViewModel(UltimateUnpauseFragment instance,
      UltimateUnpauseViewModel viewModel) {
    // This is a bare assignment with no null check, so the fragment's field must not be private
    // for this package-level write to compile.
    instance.viewModel = viewModel;
  }

  public static void injectRouteCoordinator(UltimateUnpauseFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }
}

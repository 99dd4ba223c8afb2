/*
 * Implements Dagger's MembersInjector for PlanSettingsFragment by pulling a PlanSettingsViewModel
 * and a RouteCoordinator from two providers and writing them straight into the fragment's fields.
 * Instances come only from create, because the constructor is private. The static inject methods
 * can also be called on their own to set one field.
 */
package com.zendemex.features.plansettings.presentation;

import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlanSettingsFragment_MembersInjector implements
    MembersInjector<PlanSettingsFragment> {
  @Override
  public void injectMembers(PlanSettingsFragment instance) {
    // Each call asks the providers anew, so whether injections share instances depends on the
    // provider. The view model is set before the route coordinator.
    injectViewModel(instance, viewModelProvider.get());
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
  }

  public static MembersInjector<PlanSettingsFragment> create(
      Provider<PlanSettingsViewModel> viewModelProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider) {
    return new PlanSettingsFragment_MembersInjector(viewModelProvider, routeCoordinatorProvider);
  }

  public static void injectViewModel(PlanSettingsFragment instance,
      PlanSettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRouteCoordinator(PlanSettingsFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }

  private final Provider<PlanSettingsViewModel> viewModelProvider;

  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  private PlanSettingsFragment_MembersInjector(
      Provider<PlanSettingsViewModel> viewModelProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
  }
}

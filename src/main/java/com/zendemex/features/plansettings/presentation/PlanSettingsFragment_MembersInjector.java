package com.zendemex.features.plansettings.presentation;

import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;

/**
 * Each method writes one field directly, so these fields must stay non-private and are unset until
 * injection runs.
 */
public final class PlanSettingsFragment_MembersInjector implements
    MembersInjector<PlanSettingsFragment> {
  public static void injectViewModel(PlanSettingsFragment instance,
      PlanSettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRouteCoordinator(PlanSettingsFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }
}

/*
 * Assigns the modularity bottom sheet fragment's presenter and route coordinator directly to its
 * package-visible fields, with one static setter per field and no null checks.
 */
package com.zendemex.features.food.recipemodularity.ui.screen;

import com.zendemex.navigation.RouteCoordinator;

public final class ModularityBottomSheetFragment_MembersInjector {
  public static void injectPresenter(ModularityBottomSheetFragment instance,
      ModularityBottomSheetPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouteCoordinator(ModularityBottomSheetFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }
}

package com.zendemex.features.giftsanddiscounts.ui;

import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;

public final class DiscountsFragment_MembersInjector implements MembersInjector<DiscountsFragment> {
  /**
   * Writes the field directly, so presenter must not be private; no null check happens here.
   */
  public static void injectPresenter(DiscountsFragment instance, DiscountsPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Sets the coordinator the fragment navigates through; assigned as given, with no null check.
   */
  public static void injectRouteCoordinator(DiscountsFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }
}

/*
 * Sets the reducer, middleware delegate and RouteCoordinator on a
 * SeamlessReactivationBottomSheetFragment by writing straight into its fields. Nothing is checked
 * or copied, so the fragment holds exactly the references passed in, and these calls must come
 * before it reads them.
 */
package com.zendemex.features.reactivationseamlessjourney.summarydialog.ui;

import com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.tea.middleware.SeamlessReactivationMiddlewareDelegate;
import com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.tea.reducer.SeamlessReactivationBottomSheetReducer;
import com.zendemex.navigation.RouteCoordinator;

public final class SeamlessReactivationBottomSheetFragment_MembersInjector {
  public static void injectReducer(SeamlessReactivationBottomSheetFragment instance,
      SeamlessReactivationBottomSheetReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(SeamlessReactivationBottomSheetFragment instance,
      SeamlessReactivationMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }

  public static void injectRouteCoordinator(SeamlessReactivationBottomSheetFragment instance,
      RouteCoordinator routeCoordinator) {
    // A null RouteCoordinator would be stored as is, since no check is made.
    instance.routeCoordinator = routeCoordinator;
  }
}

/*
 * Writes the follow-up dialog fragment's reducer, route coordinator and middleware delegate
 * straight into its fields, with one static setter per field. The setters need those fields to be
 * non-private and visible from this package. They do no null checks, and each is independent of
 * the others, so they can run in any order.
 */
package com.zendemex.features.deliverycheckin.followup.ui.view;

import com.zendemex.features.deliverycheckin.followup.ui.mvi.DeliveryCheckInFollowUpMiddlewareDelegate;
import com.zendemex.features.deliverycheckin.followup.ui.mvi.DeliveryCheckInFollowUpReducer;
import com.zendemex.navigation.RouteCoordinator;

public final class DeliveryCheckInFollowUpDialogFragment_MembersInjector {
  public static void injectReducer(DeliveryCheckInFollowUpDialogFragment instance,
      DeliveryCheckInFollowUpReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectRouteCoordinator(DeliveryCheckInFollowUpDialogFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }

  public static void injectMiddlewareDelegate(DeliveryCheckInFollowUpDialogFragment instance,
      DeliveryCheckInFollowUpMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }
}

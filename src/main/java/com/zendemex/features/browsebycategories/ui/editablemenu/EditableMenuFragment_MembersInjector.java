/*
 * Sets three fields on an EditableMenuFragment: a reducer, a middleware delegate and a
 * RouteCoordinator. Each field has its own static method, and the methods are independent of one
 * another, so any order works.
 */
package com.zendemex.features.browsebycategories.ui.editablemenu;

import com.zendemex.features.browsebycategories.ui.editablemenu.middleware.EditableMenuMiddlewareDelegate;
import com.zendemex.features.browsebycategories.ui.editablemenu.reducer.EditableMenuReducer;
import com.zendemex.navigation.RouteCoordinator;

public final class EditableMenuFragment_MembersInjector {
  public static void injectReducer(EditableMenuFragment instance, EditableMenuReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(EditableMenuFragment instance,
      EditableMenuMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }

  public static void injectRouteCoordinator(EditableMenuFragment instance,
      RouteCoordinator routeCoordinator) {
    // The field is assigned directly, so it cannot be private. A null coordinator is stored
    // without complaint.
    instance.routeCoordinator = routeCoordinator;
  }
}

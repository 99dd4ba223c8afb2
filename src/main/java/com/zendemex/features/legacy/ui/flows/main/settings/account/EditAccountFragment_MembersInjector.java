/*
 * Static setters that write an EditAccountPresenter, a StringProvider and a RouteCoordinator into
 * an EditAccountFragment. Each one assigns a field from another class, so those fields cannot be
 * private, and none depends on another having run first.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.account;

import com.zendemex.localisation.StringProvider;
import com.zendemex.navigation.RouteCoordinator;

public final class EditAccountFragment_MembersInjector {
  public static void injectPresenter(EditAccountFragment instance, EditAccountPresenter presenter) {
    // There is no null check, so a null argument is stored as is and only fails later when the
    // fragment uses it.
    instance.presenter = presenter;
  }

  public static void injectStringProvider(EditAccountFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectRouteCoordinator(EditAccountFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }
}

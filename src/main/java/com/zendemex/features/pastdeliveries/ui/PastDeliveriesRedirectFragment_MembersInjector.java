/*
 * Sets the UI-model provider, route coordinator and tracker fields of a
 * PastDeliveriesRedirectFragment. The constructor keeps one Provider for each dependency. Each
 * injectMembers call reads each provider once and passes the value to a static setter that assigns
 * the field directly.
 */
package com.zendemex.features.pastdeliveries.ui;

import com.zendemex.features.pastdeliveries.ui.analytics.tracker.PastDeliveriesTracker;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PastDeliveriesRedirectFragment_MembersInjector implements MembersInjector<PastDeliveriesRedirectFragment> {
  /**
   * Wraps a PastDeliveriesRedirectUiModelProvider, a plain dependency type despite its name; get()
   * returns that object, which is then assigned to the fragment's uiModelProvider field.
   */
  private final Provider<PastDeliveriesRedirectUiModelProvider> uiModelProvider;

  private final Provider<RouteCoordinator> routeCoordinator;

  private final Provider<PastDeliveriesTracker> pastDeliveriesTracker;

  public PastDeliveriesRedirectFragment_MembersInjector(
      Provider<PastDeliveriesRedirectUiModelProvider> uiModelProvider,
      Provider<RouteCoordinator> routeCoordinator,
      Provider<PastDeliveriesTracker> pastDeliveriesTracker) {
    this.uiModelProvider = uiModelProvider;
    this.routeCoordinator = routeCoordinator;
    this.pastDeliveriesTracker = pastDeliveriesTracker;
  }

  @Override
  public void injectMembers(PastDeliveriesRedirectFragment instance) {
    // The UI-model provider is set first, then the route coordinator, then the tracker; no setter
    // reads a field assigned by another.
    injectUiModelProvider(instance, uiModelProvider.get());
    injectRouteCoordinator(instance, routeCoordinator.get());
    injectPastDeliveriesTracker(instance, pastDeliveriesTracker.get());
  }

  public static void injectUiModelProvider(PastDeliveriesRedirectFragment instance,
      PastDeliveriesRedirectUiModelProvider uiModelProvider) {
    instance.uiModelProvider = uiModelProvider;
  }

  public static void injectRouteCoordinator(PastDeliveriesRedirectFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }

  /**
   * The tracker type is the same one built by
   * AnalyticsModule_ProvidesPastDeliveriesTrackerFactory, so that factory may be what feeds this
   * provider.
   */
  public static void injectPastDeliveriesTracker(PastDeliveriesRedirectFragment instance,
      PastDeliveriesTracker pastDeliveriesTracker) {
    instance.pastDeliveriesTracker = pastDeliveriesTracker;
  }
}

/*
 * Injects a RouteCoordinator and a StringProvider into a PlanSettingsActivity, in that order. The
 * constructor stores one Provider per dependency. injectMembers calls get() on each provider and
 * hands the value to a static setter that assigns the activity's package-visible field.
 */
package com.zendemex.features.legacy.ui.flows.subscription.settings;

import com.zendemex.localisation.StringProvider;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlanSettingsActivity_MembersInjector implements MembersInjector<PlanSettingsActivity> {
  private final Provider<RouteCoordinator> routeCoordinatorProvider;
  private final Provider<StringProvider> stringProviderProvider;

  /**
   * The providers are kept unchecked. A null one fails only when injectMembers calls its get().
   */
  public PlanSettingsActivity_MembersInjector(Provider<RouteCoordinator> routeCoordinatorProvider,
      Provider<StringProvider> stringProviderProvider) {
    this.routeCoordinatorProvider = routeCoordinatorProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  /**
   * A failure in the route coordinator provider leaves stringProvider unassigned. A null activity
   * throws on the first assignment.
   */
  @Override
  public void injectMembers(PlanSettingsActivity instance) {
    PlanSettingsActivity_MembersInjector.injectRouteCoordinator(instance, routeCoordinatorProvider.get());
    PlanSettingsActivity_MembersInjector.injectStringProvider(instance, stringProviderProvider.get());
  }

  public static void injectRouteCoordinator(PlanSettingsActivity instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }

  /**
   * Static, so the string provider can be set without the injector. Any earlier value is
   * overwritten.
   */
  public static void injectStringProvider(PlanSettingsActivity instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}

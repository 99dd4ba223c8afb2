/*
 * Fills a SubscriptionsListFragment's presenter and route coordinator, in that order, from two
 * providers kept since construction. injectMembers asks each provider for a value on every call
 * and hands it to the static setter for that field.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.mymenu;

import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SubscriptionsListFragment_MembersInjector implements MembersInjector<SubscriptionsListFragment> {
  private final Provider<SubscriptionsListPresenter> presenterProvider;

  private final Provider<RouteCoordinator> coordinatorProvider;

  // Both providers are stored unchecked and not called here; the argument order matches the
  // presenter-then-coordinator field order.
  public SubscriptionsListFragment_MembersInjector(
      Provider<SubscriptionsListPresenter> presenterProvider,
      Provider<RouteCoordinator> coordinatorProvider) {
    this.presenterProvider = presenterProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public void injectMembers(SubscriptionsListFragment instance) {
    // If the presenter's provider throws, the coordinator is never set.
    injectPresenter(instance, presenterProvider.get());
    injectRouteCoordinator(instance, coordinatorProvider.get());
  }

  @InjectedFieldSignature("com.zendemex.features.legacy.ui.flows.main.tabs.mymenu.SubscriptionsListFragment.presenter")
  public static void injectPresenter(SubscriptionsListFragment instance,
      SubscriptionsListPresenter presenter) {
    // Plain assignment, null included; the field must be visible to this package.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.zendemex.features.legacy.ui.flows.main.tabs.mymenu.SubscriptionsListFragment.routeCoordinator")
  public static void injectRouteCoordinator(SubscriptionsListFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }
}

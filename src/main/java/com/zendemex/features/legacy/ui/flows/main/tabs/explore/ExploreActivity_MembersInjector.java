/*
 * Fills ExploreActivity's one injected field, the route coordinator. Each injectMembers call asks
 * the stored provider for a value and hands it to the static setter, which can also be used alone.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.explore;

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
public final class ExploreActivity_MembersInjector implements MembersInjector<ExploreActivity> {
  private final Provider<RouteCoordinator> coordinatorProvider;

  public ExploreActivity_MembersInjector(Provider<RouteCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public void injectMembers(ExploreActivity instance) {
    injectRouteCoordinator(instance, coordinatorProvider.get());
  }

  @InjectedFieldSignature("com.zendemex.features.legacy.ui.flows.main.tabs.explore.ExploreActivity.routeCoordinator")
  public static void injectRouteCoordinator(ExploreActivity instance,
      RouteCoordinator routeCoordinator) {
    // Direct assignment with no null check, so the field must not be private and receives whatever
    // the provider returned.
    instance.routeCoordinator = routeCoordinator;
  }
}

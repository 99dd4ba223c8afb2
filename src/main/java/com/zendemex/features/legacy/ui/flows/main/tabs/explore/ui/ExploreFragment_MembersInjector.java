/*
 * Fills ExploreFragment's route coordinator, reducer and middleware delegate from three providers
 * stored at construction. injectMembers pulls one value from each provider, in that order, and
 * routes it through the matching static setter. Each setter is a bare field assignment that can
 * also be called alone.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.explore.ui;

import com.zendemex.features.legacy.ui.flows.main.tabs.explore.ui.middleware.ExploreMiddlewareDelegate;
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
public final class ExploreFragment_MembersInjector implements MembersInjector<ExploreFragment> {
  // Providers are not consulted until injectMembers, so constructing this class creates no reducer
  // or middleware delegate.
  private final Provider<RouteCoordinator> coordinatorProvider;

  private final Provider<ExploreReducer> reducerProvider;

  private final Provider<ExploreMiddlewareDelegate> middlewareDelegateProvider;

  public ExploreFragment_MembersInjector(Provider<RouteCoordinator> coordinatorProvider,
      Provider<ExploreReducer> reducerProvider,
      Provider<ExploreMiddlewareDelegate> middlewareDelegateProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
  }

  @Override
  public void injectMembers(ExploreFragment instance) {
    // The order is fixed. If a provider throws, fields before it stay set and those after it keep
    // their prior values.
    injectRouteCoordinator(instance, coordinatorProvider.get());
    injectReducer(instance, reducerProvider.get());
    injectMiddlewareDelegate(instance, middlewareDelegateProvider.get());
  }

  @InjectedFieldSignature("com.zendemex.features.legacy.ui.flows.main.tabs.explore.ui.ExploreFragment.routeCoordinator")
  public static void injectRouteCoordinator(ExploreFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }

  @InjectedFieldSignature("com.zendemex.features.legacy.ui.flows.main.tabs.explore.ui.ExploreFragment.reducer")
  public static void injectReducer(ExploreFragment instance, ExploreReducer reducer) {
    // No null check: a null from the provider is stored as is.
    instance.reducer = reducer;
  }

  @InjectedFieldSignature("com.zendemex.features.legacy.ui.flows.main.tabs.explore.ui.ExploreFragment.middlewareDelegate")
  public static void injectMiddlewareDelegate(ExploreFragment instance,
      ExploreMiddlewareDelegate middlewareDelegate) {
    // Last field written by injectMembers.
    instance.middlewareDelegate = middlewareDelegate;
  }
}

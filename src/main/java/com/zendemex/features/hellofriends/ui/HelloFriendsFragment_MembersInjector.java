/*
 * Fills three fields of a HelloFriendsFragment from providers given at construction: the reducer,
 * the middleware delegate and the route coordinator. injectMembers takes one value from each
 * provider and passes it to the matching static setter, which writes the fragment field directly.
 * The setters can also be called on their own with values already in hand. The only state is the
 * three providers, so one injector can serve any number of fragments.
 */
package com.zendemex.features.hellofriends.ui;

import com.zendemex.features.hellofriends.ui.mvi.HelloFriendsReducer;
import com.zendemex.features.hellofriends.ui.mvi.middleware.HelloFriendsMiddlewareDelegate;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HelloFriendsFragment_MembersInjector implements MembersInjector<HelloFriendsFragment> {
  private final Provider<HelloFriendsReducer> reducerProvider;

  private final Provider<HelloFriendsMiddlewareDelegate> middlewareDelegateProvider;

  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  public HelloFriendsFragment_MembersInjector(Provider<HelloFriendsReducer> reducerProvider,
      Provider<HelloFriendsMiddlewareDelegate> middlewareDelegateProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider) {
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
  }

  @Override
  public void injectMembers(HelloFriendsFragment instance) {
    // Each provider is asked once per call, in a fixed order: reducer, then delegate, then
    // coordinator. If a provider throws, the fields after it stay unset.
    injectReducer(instance, reducerProvider.get());
    injectMiddlewareDelegate(instance, middlewareDelegateProvider.get());
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
  }

  public static MembersInjector<HelloFriendsFragment> create(
      Provider<HelloFriendsReducer> reducerProvider,
      Provider<HelloFriendsMiddlewareDelegate> middlewareDelegateProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider) {
    return new HelloFriendsFragment_MembersInjector(reducerProvider, middlewareDelegateProvider, routeCoordinatorProvider);
  }

  // Plain assignment, so the field must be reachable from this package, and a null argument is
  // stored unchanged.
  public static void injectReducer(HelloFriendsFragment instance, HelloFriendsReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(HelloFriendsFragment instance,
      HelloFriendsMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }

  public static void injectRouteCoordinator(HelloFriendsFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }
}

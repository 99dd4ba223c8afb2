/*
 * Assigns four injected fields of a StandaloneWalletActivity: reducer, middleware delegate, route
 * coordinator and deeplink intent factory. create() builds the injector around four Dagger
 * Providers through the private constructor. Each injectMembers call draws one value from every
 * Provider and passes it to the matching static setter. The setters write straight into the
 * activity's fields and can also be called on their own with ready instances.
 */
package com.zendemex.features.standalonewallet.landing.ui;

import com.zendemex.deeplink.DeeplinkIntentFactory;
import com.zendemex.features.standalonewallet.landing.ui.middleware.StandaloneWalletMiddlewareDelegate;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StandaloneWalletActivity_MembersInjector implements MembersInjector<StandaloneWalletActivity> {
  @Override
  public void injectMembers(StandaloneWalletActivity instance) {
    // Fields are set in a fixed order; if routeCoordinatorProvider.get() throws, reducer and
    // middlewareDelegate are already assigned and deeplinkIntentFactory is left unchanged.
    injectReducer(instance, reducerProvider.get());
    injectMiddlewareDelegate(instance, middlewareDelegateProvider.get());
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
    injectDeeplinkIntentFactory(instance, deeplinkIntentFactoryProvider.get());
  }

  /**
   * All four parameter types differ, so passing the Providers in the wrong order fails to compile
   * rather than mixing up the fields.
   */
  public static MembersInjector<StandaloneWalletActivity> create(
      Provider<StandaloneWalletReducer> reducerProvider,
      Provider<StandaloneWalletMiddlewareDelegate> middlewareDelegateProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider,
      Provider<DeeplinkIntentFactory> deeplinkIntentFactoryProvider) {
    return new StandaloneWalletActivity_MembersInjector(reducerProvider, middlewareDelegateProvider, routeCoordinatorProvider, deeplinkIntentFactoryProvider);
  }

  /**
   * StandaloneWalletReducer has no import, so it resolves to a type in this package.
   */
  public static void injectReducer(StandaloneWalletActivity instance,
      StandaloneWalletReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(StandaloneWalletActivity instance,
      StandaloneWalletMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }

  public static void injectRouteCoordinator(StandaloneWalletActivity instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }

  public static void injectDeeplinkIntentFactory(StandaloneWalletActivity instance,
      DeeplinkIntentFactory deeplinkIntentFactory) {
    instance.deeplinkIntentFactory = deeplinkIntentFactory;
  }

  /**
   * Kept as a Provider rather than a value, so each injection obtains its object at that moment
   * according to the binding's scope.
   */
  private final Provider<StandaloneWalletReducer> reducerProvider;

  private final Provider<StandaloneWalletMiddlewareDelegate> middlewareDelegateProvider;

  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  private final Provider<DeeplinkIntentFactory> deeplinkIntentFactoryProvider;

  private StandaloneWalletActivity_MembersInjector(
      Provider<StandaloneWalletReducer> reducerProvider,
      Provider<StandaloneWalletMiddlewareDelegate> middlewareDelegateProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider,
      Provider<DeeplinkIntentFactory> deeplinkIntentFactoryProvider) {
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
    this.deeplinkIntentFactoryProvider = deeplinkIntentFactoryProvider;
  }
}

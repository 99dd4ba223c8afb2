/*
 * Injects a WebBrowserActivity with a deep link route factory, a DeepLinkModel.Builder and a route
 * coordinator. create() passes three Dagger Providers to the private constructor. injectMembers
 * draws one value from each, in that order, and hands it to a static setter that writes the
 * activity's field. The setters can also be called directly with ready objects.
 */
package com.zendemex.features.webbrowser.ui;

import com.zendemex.deeplink.DeepLinkRouteFactory;
import com.zendemex.deeplink.domain.model.DeepLinkModel;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WebBrowserActivity_MembersInjector implements MembersInjector<WebBrowserActivity> {
  @Override
  public void injectMembers(WebBrowserActivity instance) {
    // An exception from a later get() leaves the fields assigned before it in place.
    injectDeepLinkRouteFactory(instance, deepLinkRouteFactoryProvider.get());
    // If this Provider returns one shared instance, every injected activity receives the same
    // builder object.
    injectDeeplinkModelBuilder(instance, deeplinkModelBuilderProvider.get());
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
  }

  public static MembersInjector<WebBrowserActivity> create(
      Provider<DeepLinkRouteFactory> deepLinkRouteFactoryProvider,
      Provider<DeepLinkModel.Builder> deeplinkModelBuilderProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider) {
    return new WebBrowserActivity_MembersInjector(deepLinkRouteFactoryProvider, deeplinkModelBuilderProvider, routeCoordinatorProvider);
  }

  public static void injectDeepLinkRouteFactory(WebBrowserActivity instance,
      DeepLinkRouteFactory deepLinkRouteFactory) {
    instance.deepLinkRouteFactory = deepLinkRouteFactory;
  }

  public static void injectDeeplinkModelBuilder(WebBrowserActivity instance,
      DeepLinkModel.Builder deeplinkModelBuilder) {
    instance.deeplinkModelBuilder = deeplinkModelBuilder;
  }

  public static void injectRouteCoordinator(WebBrowserActivity instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }

  /**
   * Set once in the constructor and never reassigned, so one injector can be reused across
   * activities.
   */
  private final Provider<DeepLinkRouteFactory> deepLinkRouteFactoryProvider;

  private final Provider<DeepLinkModel.Builder> deeplinkModelBuilderProvider;

  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  private WebBrowserActivity_MembersInjector(
      Provider<DeepLinkRouteFactory> deepLinkRouteFactoryProvider,
      Provider<DeepLinkModel.Builder> deeplinkModelBuilderProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider) {
    this.deepLinkRouteFactoryProvider = deepLinkRouteFactoryProvider;
    this.deeplinkModelBuilderProvider = deeplinkModelBuilderProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
  }
}

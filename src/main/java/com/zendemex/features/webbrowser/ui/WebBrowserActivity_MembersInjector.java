package com.zendemex.features.webbrowser.ui;

import com.zendemex.deeplink.DeepLinkRouteFactory;
import com.zendemex.deeplink.domain.model.DeepLinkModel;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;

/**
 * Writes deep link helpers and the route coordinator into WebBrowserActivity's fields.
 */
public final class WebBrowserActivity_MembersInjector implements MembersInjector<WebBrowserActivity> {
  public static void injectDeepLinkRouteFactory(WebBrowserActivity instance,
      DeepLinkRouteFactory deepLinkRouteFactory) {
    instance.deepLinkRouteFactory = deepLinkRouteFactory;
  }

  /**
   * A DeepLinkModel.Builder instance is stored on the activity itself, not a factory for builders.
   */
  public static void injectDeeplinkModelBuilder(WebBrowserActivity instance,
      DeepLinkModel.Builder deeplinkModelBuilder) {
    instance.deeplinkModelBuilder = deeplinkModelBuilder;
  }

  public static void injectRouteCoordinator(WebBrowserActivity instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }
}

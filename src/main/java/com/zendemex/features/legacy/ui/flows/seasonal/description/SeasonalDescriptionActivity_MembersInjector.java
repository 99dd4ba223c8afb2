/*
 * Writes the presenter, image loader and route coordinator into fields of a
 * SeasonalDescriptionActivity, with one static method per field.
 */
package com.zendemex.features.legacy.ui.flows.seasonal.description;

import com.zendemex.androidapp.image.loader.ImageLoader;
import com.zendemex.navigation.RouteCoordinator;

public final class SeasonalDescriptionActivity_MembersInjector {
  public static void injectPresenter(SeasonalDescriptionActivity instance,
      SeasonalDescriptionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(SeasonalDescriptionActivity instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Nothing is checked, so a null argument is stored as is and a repeated call overwrites the
   * earlier value.
   */
  public static void injectRouteCoordinator(SeasonalDescriptionActivity instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }
}

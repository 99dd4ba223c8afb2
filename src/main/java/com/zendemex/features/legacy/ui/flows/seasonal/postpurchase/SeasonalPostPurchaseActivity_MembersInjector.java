/*
 * Writes a presenter, image loader and route coordinator into fields of a
 * SeasonalPostPurchaseActivity, one static method per dependency, with no ordering between the
 * calls.
 */
package com.zendemex.features.legacy.ui.flows.seasonal.postpurchase;

import com.zendemex.androidapp.image.loader.ImageLoader;
import com.zendemex.navigation.RouteCoordinator;

public final class SeasonalPostPurchaseActivity_MembersInjector {
  public static void injectPresenter(SeasonalPostPurchaseActivity instance,
      SeasonalPostPurchasePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(SeasonalPostPurchaseActivity instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The argument is stored without validation, so passing null leaves the field null.
   */
  public static void injectRouteCoordinator(SeasonalPostPurchaseActivity instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }
}

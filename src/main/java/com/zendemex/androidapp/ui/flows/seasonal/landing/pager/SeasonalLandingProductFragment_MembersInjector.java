/*
 * Assigns an ImageLoader and a SeasonalLandingProductPresenter into the fields of a
 * SeasonalLandingProductFragment, one method per field, each replacing whatever the field held
 * before.
 */
package com.zendemex.androidapp.ui.flows.seasonal.landing.pager;

import com.zendemex.androidapp.image.loader.ImageLoader;

public final class SeasonalLandingProductFragment_MembersInjector {
  public static void injectImageLoader(SeasonalLandingProductFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPresenter(SeasonalLandingProductFragment instance,
      SeasonalLandingProductPresenter presenter) {
    instance.presenter = presenter;
  }
}

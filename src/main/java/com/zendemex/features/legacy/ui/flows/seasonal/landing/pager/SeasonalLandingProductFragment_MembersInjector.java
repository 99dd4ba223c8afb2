/*
 * Assigns a presenter and an image loader to fields of a SeasonalLandingProductFragment. Each
 * method replaces whatever the field held before and performs no null check.
 */
package com.zendemex.features.legacy.ui.flows.seasonal.landing.pager;

import com.zendemex.androidapp.image.loader.ImageLoader;

public final class SeasonalLandingProductFragment_MembersInjector {
  public static void injectPresenter(SeasonalLandingProductFragment instance,
      SeasonalLandingProductPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(SeasonalLandingProductFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}

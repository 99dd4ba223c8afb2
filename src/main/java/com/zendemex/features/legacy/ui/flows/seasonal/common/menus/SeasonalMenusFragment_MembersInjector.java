/*
 * Assigns a presenter and an image loader directly to fields of a SeasonalMenusFragment, so those
 * fields must be reachable from this package.
 */
package com.zendemex.features.legacy.ui.flows.seasonal.common.menus;

import com.zendemex.androidapp.image.loader.ImageLoader;

public final class SeasonalMenusFragment_MembersInjector {
  public static void injectPresenter(SeasonalMenusFragment instance,
      SeasonalMenusPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(SeasonalMenusFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}

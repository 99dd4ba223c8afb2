/*
 * Writes a presenter and an ImageLoader straight into the matching fields of an existing
 * SeasonalMenusFragment, one field per method, replacing any value already held.
 */
package com.zendemex.androidapp.ui.flows.seasonal.common.menus;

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

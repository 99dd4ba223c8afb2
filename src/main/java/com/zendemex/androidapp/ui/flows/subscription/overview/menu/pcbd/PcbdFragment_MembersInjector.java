/*
 * Static setters that assign an image loader and a presenter to the matching fields of a
 * PcbdFragment, one plain field write each, in either order.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.pcbd;

import com.zendemex.androidapp.image.loader.ImageLoader;

public final class PcbdFragment_MembersInjector {
  public static void injectImageLoader(PcbdFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPresenter(PcbdFragment instance, PcbdPresenter presenter) {
    instance.presenter = presenter;
  }
}

/*
 * Fills two fields of a FruitBoxDetailsActivity, presenter and imageLoader, through separate
 * static methods that can be called in either order.
 */
package com.zendemex.androidapp.ui.flows.recipe;

import com.zendemex.androidapp.image.loader.ImageLoader;

public final class FruitBoxDetailsActivity_MembersInjector {
  public static void injectPresenter(FruitBoxDetailsActivity instance,
      FruitBoxDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(FruitBoxDetailsActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}

/*
 * Two independent static setters assign a presenter and an image loader directly to fields of an
 * OrderSummaryDialogFragment, overwriting any earlier values.
 */
package com.zendemex.features.legacy.features.ordersummary.ui.screen;

import com.zendemex.androidapp.image.loader.ImageLoader;

public final class OrderSummaryDialogFragment_MembersInjector {
  public static void injectPresenter(OrderSummaryDialogFragment instance,
      OrderSummaryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(OrderSummaryDialogFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}

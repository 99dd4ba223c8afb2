/*
 * Fills the presenter and imageLoader fields of an OrderSummaryDialogFragment from two Providers
 * held since construction. Each injectMembers call asks each provider for one value with get() and
 * passes it to a static setter that assigns the field directly.
 */
package com.zendemex.features.ordersummary.ui.screen;

import com.zendemex.androidapp.image.loader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSummaryDialogFragment_MembersInjector implements MembersInjector<OrderSummaryDialogFragment> {
  private final Provider<OrderSummaryPresenter> presenter;

  private final Provider<ImageLoader> imageLoader;

  public OrderSummaryDialogFragment_MembersInjector(Provider<OrderSummaryPresenter> presenter,
      Provider<ImageLoader> imageLoader) {
    this.presenter = presenter;
    this.imageLoader = imageLoader;
  }

  @Override
  public void injectMembers(OrderSummaryDialogFragment instance) {
    // The presenter is set before the image loader; neither setter reads the other field.
    injectPresenter(instance, presenter.get());
    injectImageLoader(instance, imageLoader.get());
  }

  /**
   * Callers that already hold a presenter can use the static setters directly, skipping the
   * providers.
   */
  public static void injectPresenter(OrderSummaryDialogFragment instance, OrderSummaryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(OrderSummaryDialogFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}

/*
 * Assigns a NoDeliveryFragment's imageLoader and viewModel fields directly. Neither method checks
 * for null.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.nodelivery;

import com.zendemex.androidapp.image.loader.ImageLoader;

public final class NoDeliveryFragment_MembersInjector {
  public static void injectImageLoader(NoDeliveryFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectViewModel(NoDeliveryFragment instance, NoDeliveryViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

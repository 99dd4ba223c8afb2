/*
 * Assigns the image loader straight onto a BaseFragment's field for Dagger member injection.
 */
package com.zendemex.androidapp.ui.flows.base;

import com.zendemex.androidapp.image.loader.ImageLoader;

public final class BaseFragment_MembersInjector {
  public static void injectImageLoader(BaseFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}

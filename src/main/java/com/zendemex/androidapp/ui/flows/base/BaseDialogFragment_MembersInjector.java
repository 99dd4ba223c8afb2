/*
 * Assigns the image loader straight onto a BaseDialogFragment's field, for Dagger member injection
 * after construction.
 */
package com.zendemex.androidapp.ui.flows.base;

import com.zendemex.androidapp.image.loader.ImageLoader;

public final class BaseDialogFragment_MembersInjector {
  public static void injectImageLoader(BaseDialogFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}

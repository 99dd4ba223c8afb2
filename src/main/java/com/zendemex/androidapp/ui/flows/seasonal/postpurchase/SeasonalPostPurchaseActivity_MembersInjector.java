/*
 * Assigns a SeasonalPostPurchasePresenter and an ImageLoader directly into the fields of a given
 * SeasonalPostPurchaseActivity, one method per field, each overwriting the field's previous value.
 */
package com.zendemex.androidapp.ui.flows.seasonal.postpurchase;

import com.zendemex.androidapp.image.loader.ImageLoader;

public final class SeasonalPostPurchaseActivity_MembersInjector {
  public static void injectPresenter(SeasonalPostPurchaseActivity instance,
      SeasonalPostPurchasePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(SeasonalPostPurchaseActivity instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}

/*
 * Assigns a SeasonalDescriptionPresenter and an ImageLoader directly into the fields of a given
 * SeasonalDescriptionActivity, one method per field, each overwriting the field's previous value.
 */
package com.zendemex.androidapp.ui.flows.seasonal.description;

import com.zendemex.androidapp.image.loader.ImageLoader;

public final class SeasonalDescriptionActivity_MembersInjector {
  public static void injectPresenter(SeasonalDescriptionActivity instance,
      SeasonalDescriptionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(SeasonalDescriptionActivity instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}

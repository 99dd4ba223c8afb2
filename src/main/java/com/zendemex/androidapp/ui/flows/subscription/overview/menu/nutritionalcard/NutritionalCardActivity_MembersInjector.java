/*
 * Static setters that assign a presenter, an image saver, an image loader and a string provider to
 * the matching fields of a NutritionalCardActivity. Each is a single field write with no checks,
 * so the setters can run in any order and a null value is stored as given.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.nutritionalcard;

import com.zendemex.androidapp.image.loader.ImageLoader;
import com.zendemex.androidapp.image.saver.ImageSaver;
import com.zendemex.i18n.StringProvider;

public final class NutritionalCardActivity_MembersInjector {
  public static void injectPresenter(NutritionalCardActivity instance,
      NutritionalCardPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageSaver(NutritionalCardActivity instance, ImageSaver imageSaver) {
    instance.imageSaver = imageSaver;
  }

  public static void injectImageLoader(NutritionalCardActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectStringProvider(NutritionalCardActivity instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}

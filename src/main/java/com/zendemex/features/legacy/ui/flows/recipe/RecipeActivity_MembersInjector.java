/*
 * Static setters that give a RecipeActivity its RecipePresenter, ScreenNameTracker, SystemHelper,
 * ImageLoader and StringProvider. Each writes one field directly and independently, so the order
 * of calls does not matter and a missing call simply leaves that field unset.
 */
package com.zendemex.features.legacy.ui.flows.recipe;

import com.zendemex.androidapp.image.loader.ImageLoader;
import com.zendemex.localisation.StringProvider;
import com.zendemex.system.services.SystemHelper;
import com.zendemex.tracking.ScreenNameTracker;

public final class RecipeActivity_MembersInjector {
  public static void injectPresenter(RecipeActivity instance, RecipePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The field is called trackingHelper but holds a ScreenNameTracker, so search by type rather
   * than by name when tracing its use.
   */
  public static void injectTrackingHelper(RecipeActivity instance,
      ScreenNameTracker trackingHelper) {
    instance.trackingHelper = trackingHelper;
  }

  public static void injectSystemHelper(RecipeActivity instance, SystemHelper systemHelper) {
    instance.systemHelper = systemHelper;
  }

  public static void injectImageLoader(RecipeActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * As with the other setters, the argument is stored unchecked and a repeated call replaces the
   * earlier reference.
   */
  public static void injectStringProvider(RecipeActivity instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}

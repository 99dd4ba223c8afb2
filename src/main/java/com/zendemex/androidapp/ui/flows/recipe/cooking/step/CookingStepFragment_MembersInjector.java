/*
 * Writes four collaborators straight into a CookingStepFragment's fields, one static method per
 * field, so those fields must be non-private and visible within this package.
 */
package com.zendemex.androidapp.ui.flows.recipe.cooking.step;

import com.zendemex.androidapp.image.loader.ImageLoader;
import com.zendemex.androidapp.ui.flows.recipe.cooking.translation.InAppTranslationProvider;
import com.zendemex.i18n.StringProvider;

public final class CookingStepFragment_MembersInjector {
  /**
   * Each method simply overwrites the field with no null check, so calling it again replaces the
   * earlier value and passing null clears it.
   */
  public static void injectImageLoader(CookingStepFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPresenter(CookingStepFragment instance, CookingStepPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectInAppTranslationProvider(CookingStepFragment instance,
      InAppTranslationProvider inAppTranslationProvider) {
    instance.inAppTranslationProvider = inAppTranslationProvider;
  }

  public static void injectStringProvider(CookingStepFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}

/*
 * Static setters that place seven collaborators into a RecipePreviewFragment's fields, among them
 * a child injector, two presenters, a translation provider and a tooltip handler. Each method is
 * one field assignment with no validation. They can therefore run in any order, and a null value
 * is stored as given.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview;

import com.zendemex.androidapp.image.loader.ImageLoader;
import com.zendemex.androidapp.ui.flows.recipe.cooking.translation.InAppTranslationProvider;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action.PreviewActionButtonPresenter;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.tooltip.MyMenuTooltipDisplayHandler;
import com.zendemex.i18n.StringProvider;

import dagger.android.AndroidInjector;

public final class RecipePreviewFragment_MembersInjector {
  /**
   * The injector is typed for Object, so the stored value accepts targets of any type passed to
   * it.
   */
  public static void injectChildFragmentInjector(RecipePreviewFragment instance,
      AndroidInjector<Object> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }

  public static void injectRecipePreviewPresenter(RecipePreviewFragment instance,
      RecipePreviewPresenter recipePreviewPresenter) {
    instance.recipePreviewPresenter = recipePreviewPresenter;
  }

  /**
   * The fragment holds two presenters, one for the preview itself and one for the action button.
   * Each has its own setter and field, so neither replaces the other.
   */
  public static void injectActionButtonPresenter(RecipePreviewFragment instance,
      PreviewActionButtonPresenter actionButtonPresenter) {
    instance.actionButtonPresenter = actionButtonPresenter;
  }

  public static void injectInAppTranslationProvider(RecipePreviewFragment instance,
      InAppTranslationProvider inAppTranslationProvider) {
    instance.inAppTranslationProvider = inAppTranslationProvider;
  }

  public static void injectTooltipDisplayHandler(RecipePreviewFragment instance,
      MyMenuTooltipDisplayHandler tooltipDisplayHandler) {
    instance.tooltipDisplayHandler = tooltipDisplayHandler;
  }

  public static void injectImageLoader(RecipePreviewFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectStringProvider(RecipePreviewFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}

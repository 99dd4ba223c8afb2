package com.zendemex.features.browsebycategories.ui.screen.editablemenu;

import com.zendemex.features.browsebycategories.navigation.categorydirection.CategoryRedirect;
import com.zendemex.features.browsebycategories.ui.browsebycategory.reducer.BrowseCategoryReducer;
import com.zendemex.features.browsebycategories.ui.screen.SharedAnalyticsActionListener;
import com.zendemex.features.browsebycategories.ui.screen.SharedRecipeCardActionListener;
import com.zendemex.features.browsebycategories.ui.screen.SharedScreenActionDelegateProvider;
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.middleware.EditableMenuMiddlewareDelegate;

import dagger.MembersInjector;

/**
 * Sets six fields on the editable menu fragment. It has a recipe card listener but no toast
 * provider or subscription listener.
 */
public final class EditableMenuFragment_MembersInjector implements MembersInjector<EditableMenuFragment> {
  /**
   * The shared BrowseCategoryReducer is paired with the editable menu's own middleware delegate.
   */
  public static void injectReducer(EditableMenuFragment instance, BrowseCategoryReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(EditableMenuFragment instance,
      EditableMenuMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }

  public static void injectCategoryRedirect(EditableMenuFragment instance,
      CategoryRedirect categoryRedirect) {
    instance.categoryRedirect = categoryRedirect;
  }

  /**
   * Each field is assigned directly, so renaming or making one private breaks this setter.
   */
  public static void injectSharedScreenActionDelegateProvider(EditableMenuFragment instance,
      SharedScreenActionDelegateProvider sharedScreenActionDelegateProvider) {
    instance.sharedScreenActionDelegateProvider = sharedScreenActionDelegateProvider;
  }

  public static void injectSharedRecipeCardActionListener(EditableMenuFragment instance,
      SharedRecipeCardActionListener sharedRecipeCardActionListener) {
    instance.sharedRecipeCardActionListener = sharedRecipeCardActionListener;
  }

  public static void injectSharedAnalyticsActionListener(EditableMenuFragment instance,
      SharedAnalyticsActionListener sharedAnalyticsActionListener) {
    instance.sharedAnalyticsActionListener = sharedAnalyticsActionListener;
  }
}

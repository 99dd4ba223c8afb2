package com.zendemex.features.browsebycategories.ui.screen.crossselling.curated;

import com.zendemex.features.browsebycategories.navigation.categorydirection.CategoryRedirect;
import com.zendemex.features.browsebycategories.ui.browsebycategory.reducer.BrowseCategoryReducer;
import com.zendemex.features.browsebycategories.ui.screen.SharedAnalyticsActionListener;
import com.zendemex.features.browsebycategories.ui.screen.SharedScreenActionDelegateProvider;
import com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.middleware.CrossSellingMiddlewareDelegate;
import com.zendemex.food.autosave.api.ui.ConfirmationToastProvider;

import dagger.MembersInjector;

/**
 * Sets six fields on the curated cross-selling fragment. Unlike the parent category screen, there
 * is no recipe card or subscription listener.
 */
public final class CrossSellingFragment_MembersInjector implements MembersInjector<CrossSellingFragment> {
  /**
   * The reducer is the shared BrowseCategoryReducer, but the middleware is the curated
   * cross-selling one.
   */
  public static void injectReducer(CrossSellingFragment instance, BrowseCategoryReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(CrossSellingFragment instance,
      CrossSellingMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }

  public static void injectCategoryRedirect(CrossSellingFragment instance,
      CategoryRedirect categoryRedirect) {
    instance.categoryRedirect = categoryRedirect;
  }

  /**
   * The confirmation toast provider comes from the food autosave API module, and only the two
   * cross-selling fragments get it here.
   */
  public static void injectConfirmationToastProvider(CrossSellingFragment instance,
      ConfirmationToastProvider confirmationToastProvider) {
    instance.confirmationToastProvider = confirmationToastProvider;
  }

  /**
   * Each setter overwrites one field and reads nothing else, so the calls can be made in any
   * order.
   */
  public static void injectSharedScreenActionDelegateProvider(CrossSellingFragment instance,
      SharedScreenActionDelegateProvider sharedScreenActionDelegateProvider) {
    instance.sharedScreenActionDelegateProvider = sharedScreenActionDelegateProvider;
  }

  public static void injectSharedAnalyticsActionListener(CrossSellingFragment instance,
      SharedAnalyticsActionListener sharedAnalyticsActionListener) {
    instance.sharedAnalyticsActionListener = sharedAnalyticsActionListener;
  }
}

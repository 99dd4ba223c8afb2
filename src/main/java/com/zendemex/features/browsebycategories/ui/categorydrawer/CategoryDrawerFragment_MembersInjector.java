/*
 * Sets a reducer and a middleware delegate on a CategoryDrawerFragment, using one static method
 * per field. Neither method depends on the other, so they can run in either order.
 */
package com.zendemex.features.browsebycategories.ui.categorydrawer;

import com.zendemex.features.browsebycategories.ui.categorydrawer.middleware.CategoryDrawerMiddlewareDelegate;
import com.zendemex.features.browsebycategories.ui.categorydrawer.reducer.CategoryDrawerReducer;

public final class CategoryDrawerFragment_MembersInjector {
  public static void injectReducer(CategoryDrawerFragment instance, CategoryDrawerReducer reducer) {
    // The field is assigned directly, so it cannot be private. There is no null check, and any
    // earlier value is overwritten.
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(CategoryDrawerFragment instance,
      CategoryDrawerMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }
}

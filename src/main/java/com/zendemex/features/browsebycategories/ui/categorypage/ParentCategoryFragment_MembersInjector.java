/*
 * Sets a reducer and a middleware delegate on a ParentCategoryFragment, using one static method
 * per field. Neither method depends on the other, so they can run in either order.
 */
package com.zendemex.features.browsebycategories.ui.categorypage;

import com.zendemex.features.browsebycategories.ui.categorypage.middleware.ParentCategoryMiddlewareDelegate;
import com.zendemex.features.browsebycategories.ui.categorypage.reducer.ParentCategoryReducer;

public final class ParentCategoryFragment_MembersInjector {
  public static void injectReducer(ParentCategoryFragment instance, ParentCategoryReducer reducer) {
    // The field is assigned directly, so it cannot be private. There is no null check, and any
    // earlier value is overwritten.
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(ParentCategoryFragment instance,
      ParentCategoryMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }
}

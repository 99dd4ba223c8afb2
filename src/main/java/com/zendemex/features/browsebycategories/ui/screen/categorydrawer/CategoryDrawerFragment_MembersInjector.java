/*
 * Fills the reducer, middleware delegate and shared analytics listener fields of an existing
 * CategoryDrawerFragment from three Dagger providers. injectMembers takes one value from each
 * provider in a fixed order and passes it to a static setter. Callers may also use a setter alone
 * to set a single field.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorydrawer;

import com.zendemex.features.browsebycategories.ui.screen.SharedAnalyticsActionListener;
import com.zendemex.features.browsebycategories.ui.screen.categorydrawer.middleware.CategoryDrawerMiddlewareDelegate;
import com.zendemex.features.browsebycategories.ui.screen.categorydrawer.reducer.CategoryDrawerReducer;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The static setters write the fragment's fields directly, so those fields in
 * CategoryDrawerFragment must stay visible to this package and must not be made private.
 */
public final class CategoryDrawerFragment_MembersInjector implements MembersInjector<CategoryDrawerFragment> {
  private final Provider<CategoryDrawerReducer> reducerProvider;

  private final Provider<CategoryDrawerMiddlewareDelegate> middlewareDelegateProvider;

  private final Provider<SharedAnalyticsActionListener> sharedAnalyticsActionListenerProvider;

  public CategoryDrawerFragment_MembersInjector(Provider<CategoryDrawerReducer> reducerProvider, Provider<CategoryDrawerMiddlewareDelegate> middlewareDelegateProvider, Provider<SharedAnalyticsActionListener> sharedAnalyticsActionListenerProvider) {
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
    this.sharedAnalyticsActionListenerProvider = sharedAnalyticsActionListenerProvider;
  }

  /**
   * create only wraps the constructor. It keeps the three providers and calls none of them until
   * injectMembers runs.
   */
  public static MembersInjector<CategoryDrawerFragment> create(Provider<CategoryDrawerReducer> reducerProvider, Provider<CategoryDrawerMiddlewareDelegate> middlewareDelegateProvider, Provider<SharedAnalyticsActionListener> sharedAnalyticsActionListenerProvider) {
    return new CategoryDrawerFragment_MembersInjector(reducerProvider, middlewareDelegateProvider, sharedAnalyticsActionListenerProvider);
  }

  @Override
  public void injectMembers(CategoryDrawerFragment instance) {
    // Each provider is asked for its value just before the matching assignment. If a get() throws,
    // the fields set earlier stay set and the later ones stay unset.
    injectReducer(instance, reducerProvider.get());
    injectMiddlewareDelegate(instance, middlewareDelegateProvider.get());
    injectSharedAnalyticsActionListener(instance, sharedAnalyticsActionListenerProvider.get());
  }

  public static void injectReducer(CategoryDrawerFragment instance, CategoryDrawerReducer reducer) {
    // The value is stored as given, with no null check.
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(CategoryDrawerFragment instance,
      CategoryDrawerMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }

  public static void injectSharedAnalyticsActionListener(CategoryDrawerFragment instance,
      SharedAnalyticsActionListener sharedAnalyticsActionListener) {
    instance.sharedAnalyticsActionListener = sharedAnalyticsActionListener;
  }
}

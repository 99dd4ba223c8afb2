/*
 * Fills six fields of an existing EditableMenuFragment from Dagger providers: the reducer,
 * middleware delegate, category redirect, shared screen delegate provider, recipe card listener
 * and analytics listener. The providers are only stored when the injector is built. injectMembers
 * asks each for one value in a fixed order and assigns it through a static setter, which can also
 * be called by itself to replace that single field.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu;

import com.zendemex.features.browsebycategories.navigation.categorydirection.CategoryRedirect;
import com.zendemex.features.browsebycategories.ui.browsebycategory.reducer.BrowseCategoryReducer;
import com.zendemex.features.browsebycategories.ui.screen.SharedAnalyticsActionListener;
import com.zendemex.features.browsebycategories.ui.screen.SharedRecipeCardActionListener;
import com.zendemex.features.browsebycategories.ui.screen.SharedScreenActionDelegateProvider;
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.middleware.EditableMenuMiddlewareDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The setters write fields of EditableMenuFragment directly, so those fields must not be made
 * private.
 */
public final class EditableMenuFragment_MembersInjector implements MembersInjector<EditableMenuFragment> {
  private final Provider<BrowseCategoryReducer> reducerProvider;

  private final Provider<EditableMenuMiddlewareDelegate> middlewareDelegateProvider;

  private final Provider<CategoryRedirect> categoryRedirectProvider;

  /**
   * The doubled name means this is a Provider of a SharedScreenActionDelegateProvider. Its get()
   * returns that object, which is stored unchanged.
   */
  private final Provider<SharedScreenActionDelegateProvider> sharedScreenActionDelegateProviderProvider;

  private final Provider<SharedRecipeCardActionListener> sharedRecipeCardActionListenerProvider;

  private final Provider<SharedAnalyticsActionListener> sharedAnalyticsActionListenerProvider;

  /**
   * Providers are stored without null checks. A null one fails only when injectMembers later calls
   * get() on it.
   */
  public EditableMenuFragment_MembersInjector(Provider<BrowseCategoryReducer> reducerProvider, Provider<EditableMenuMiddlewareDelegate> middlewareDelegateProvider, Provider<CategoryRedirect> categoryRedirectProvider, Provider<SharedScreenActionDelegateProvider> sharedScreenActionDelegateProviderProvider, Provider<SharedRecipeCardActionListener> sharedRecipeCardActionListenerProvider, Provider<SharedAnalyticsActionListener> sharedAnalyticsActionListenerProvider) {
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
    this.categoryRedirectProvider = categoryRedirectProvider;
    this.sharedScreenActionDelegateProviderProvider = sharedScreenActionDelegateProviderProvider;
    this.sharedRecipeCardActionListenerProvider = sharedRecipeCardActionListenerProvider;
    this.sharedAnalyticsActionListenerProvider = sharedAnalyticsActionListenerProvider;
  }

  /**
   * create hands the six providers to the constructor in the same order.
   */
  public static MembersInjector<EditableMenuFragment> create(Provider<BrowseCategoryReducer> reducerProvider, Provider<EditableMenuMiddlewareDelegate> middlewareDelegateProvider, Provider<CategoryRedirect> categoryRedirectProvider, Provider<SharedScreenActionDelegateProvider> sharedScreenActionDelegateProviderProvider, Provider<SharedRecipeCardActionListener> sharedRecipeCardActionListenerProvider, Provider<SharedAnalyticsActionListener> sharedAnalyticsActionListenerProvider) {
    return new EditableMenuFragment_MembersInjector(reducerProvider, middlewareDelegateProvider, categoryRedirectProvider, sharedScreenActionDelegateProviderProvider, sharedRecipeCardActionListenerProvider, sharedAnalyticsActionListenerProvider);
  }

  @Override
  public void injectMembers(EditableMenuFragment instance) {
    // Lookups and assignments alternate in this order. If the third get() throws, only the reducer
    // and middleware delegate are set and the remaining four keep their old values. A later call
    // fetches all six again and overwrites them.
    injectReducer(instance, reducerProvider.get());
    injectMiddlewareDelegate(instance, middlewareDelegateProvider.get());
    injectCategoryRedirect(instance, categoryRedirectProvider.get());
    injectSharedScreenActionDelegateProvider(instance, sharedScreenActionDelegateProviderProvider.get());
    injectSharedRecipeCardActionListener(instance, sharedRecipeCardActionListenerProvider.get());
    injectSharedAnalyticsActionListener(instance, sharedAnalyticsActionListenerProvider.get());
  }

  public static void injectReducer(EditableMenuFragment instance, BrowseCategoryReducer reducer) {
    // Stores the reducer as given, without a null check, replacing any earlier value.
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

  public static void injectSharedScreenActionDelegateProvider(EditableMenuFragment instance,
      SharedScreenActionDelegateProvider sharedScreenActionDelegateProvider) {
    instance.sharedScreenActionDelegateProvider = sharedScreenActionDelegateProvider;
  }

  public static void injectSharedRecipeCardActionListener(EditableMenuFragment instance,
      SharedRecipeCardActionListener sharedRecipeCardActionListener) {
    // The fragment keeps this listener object, not its Provider, so it stays fixed until the
    // fragment is injected again.
    instance.sharedRecipeCardActionListener = sharedRecipeCardActionListener;
  }

  public static void injectSharedAnalyticsActionListener(EditableMenuFragment instance,
      SharedAnalyticsActionListener sharedAnalyticsActionListener) {
    // By the time injectMembers reaches this setter, all five earlier lookups have succeeded.
    instance.sharedAnalyticsActionListener = sharedAnalyticsActionListener;
  }
}

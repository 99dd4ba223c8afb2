/*
 * Fills six fields of an existing CrossSellingFragment from Dagger providers: the reducer,
 * middleware delegate, category redirect, confirmation toast provider, shared screen delegate
 * provider and analytics listener. The providers are only stored at construction. injectMembers
 * fetches one value from each in a fixed order and assigns it through a static setter, which can
 * also be used on its own.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.curated;

import com.zendemex.features.browsebycategories.navigation.categorydirection.CategoryRedirect;
import com.zendemex.features.browsebycategories.ui.browsebycategory.reducer.BrowseCategoryReducer;
import com.zendemex.features.browsebycategories.ui.screen.SharedAnalyticsActionListener;
import com.zendemex.features.browsebycategories.ui.screen.SharedScreenActionDelegateProvider;
import com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.middleware.CrossSellingMiddlewareDelegate;
import com.zendemex.food.autosave.api.ui.ConfirmationToastProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each setter writes straight to a field of CrossSellingFragment, so those fields must remain
 * non-private for this class to compile.
 */
public final class CrossSellingFragment_MembersInjector implements MembersInjector<CrossSellingFragment> {
  private final Provider<BrowseCategoryReducer> reducerProvider;

  private final Provider<CrossSellingMiddlewareDelegate> middlewareDelegateProvider;

  private final Provider<CategoryRedirect> categoryRedirectProvider;

  /**
   * This is a Provider of a ConfirmationToastProvider. Its get() returns the
   * ConfirmationToastProvider object, which is stored on the fragment unchanged.
   */
  private final Provider<ConfirmationToastProvider> confirmationToastProviderProvider;

  private final Provider<SharedScreenActionDelegateProvider> sharedScreenActionDelegateProviderProvider;

  private final Provider<SharedAnalyticsActionListener> sharedAnalyticsActionListenerProvider;

  /**
   * Providers are kept as given with no null check. A null one fails only when injectMembers calls
   * get() on it.
   */
  public CrossSellingFragment_MembersInjector(Provider<BrowseCategoryReducer> reducerProvider, Provider<CrossSellingMiddlewareDelegate> middlewareDelegateProvider, Provider<CategoryRedirect> categoryRedirectProvider, Provider<ConfirmationToastProvider> confirmationToastProviderProvider, Provider<SharedScreenActionDelegateProvider> sharedScreenActionDelegateProviderProvider, Provider<SharedAnalyticsActionListener> sharedAnalyticsActionListenerProvider) {
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
    this.categoryRedirectProvider = categoryRedirectProvider;
    this.confirmationToastProviderProvider = confirmationToastProviderProvider;
    this.sharedScreenActionDelegateProviderProvider = sharedScreenActionDelegateProviderProvider;
    this.sharedAnalyticsActionListenerProvider = sharedAnalyticsActionListenerProvider;
  }

  /**
   * create only forwards the six providers to the constructor in the same order.
   */
  public static MembersInjector<CrossSellingFragment> create(Provider<BrowseCategoryReducer> reducerProvider, Provider<CrossSellingMiddlewareDelegate> middlewareDelegateProvider, Provider<CategoryRedirect> categoryRedirectProvider, Provider<ConfirmationToastProvider> confirmationToastProviderProvider, Provider<SharedScreenActionDelegateProvider> sharedScreenActionDelegateProviderProvider, Provider<SharedAnalyticsActionListener> sharedAnalyticsActionListenerProvider) {
    return new CrossSellingFragment_MembersInjector(reducerProvider, middlewareDelegateProvider, categoryRedirectProvider, confirmationToastProviderProvider, sharedScreenActionDelegateProviderProvider, sharedAnalyticsActionListenerProvider);
  }

  @Override
  public void injectMembers(CrossSellingFragment instance) {
    // Values are fetched and assigned one at a time in this order, so an exception from one get()
    // leaves the fields above it set and those below it unset. A second call fetches all six again
    // and overwrites them.
    injectReducer(instance, reducerProvider.get());
    injectMiddlewareDelegate(instance, middlewareDelegateProvider.get());
    injectCategoryRedirect(instance, categoryRedirectProvider.get());
    injectConfirmationToastProvider(instance, confirmationToastProviderProvider.get());
    injectSharedScreenActionDelegateProvider(instance, sharedScreenActionDelegateProviderProvider.get());
    injectSharedAnalyticsActionListener(instance, sharedAnalyticsActionListenerProvider.get());
  }

  public static void injectReducer(CrossSellingFragment instance, BrowseCategoryReducer reducer) {
    // Assigns the reducer as given, with no null check, replacing any prior value.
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

  public static void injectConfirmationToastProvider(CrossSellingFragment instance,
      ConfirmationToastProvider confirmationToastProvider) {
    // The fragment keeps this object, not a Provider, so it sees the same toast provider until it
    // is injected again.
    instance.confirmationToastProvider = confirmationToastProvider;
  }

  public static void injectSharedScreenActionDelegateProvider(CrossSellingFragment instance,
      SharedScreenActionDelegateProvider sharedScreenActionDelegateProvider) {
    instance.sharedScreenActionDelegateProvider = sharedScreenActionDelegateProvider;
  }

  public static void injectSharedAnalyticsActionListener(CrossSellingFragment instance,
      SharedAnalyticsActionListener sharedAnalyticsActionListener) {
    instance.sharedAnalyticsActionListener = sharedAnalyticsActionListener;
  }
}

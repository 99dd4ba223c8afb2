/*
 * Fills eight fields of an existing CrossSellingFullPageFragment from Dagger providers: the
 * reducer, middleware delegate, category redirect, confirmation toast provider, shared screen
 * delegate provider, and the analytics, subscription and recipe card listeners. Construction and
 * create only keep the providers. injectMembers fetches one value from each, in the order listed,
 * and stores it through a static setter. Any setter may also be called alone to replace just that
 * field.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage;

import com.zendemex.features.browsebycategories.navigation.categorydirection.CategoryRedirect;
import com.zendemex.features.browsebycategories.ui.browsebycategory.reducer.BrowseCategoryReducer;
import com.zendemex.features.browsebycategories.ui.screen.SharedAnalyticsActionListener;
import com.zendemex.features.browsebycategories.ui.screen.SharedRecipeCardActionListener;
import com.zendemex.features.browsebycategories.ui.screen.SharedScreenActionDelegateProvider;
import com.zendemex.features.browsebycategories.ui.screen.SubscriptionActionListener;
import com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.middleware.CrossSellingFullPageMiddlewareDelegate;
import com.zendemex.food.autosave.api.ui.ConfirmationToastProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The static setters assign fields of CrossSellingFullPageFragment directly, which compiles only
 * while those fields are not private.
 */
public final class CrossSellingFullPageFragment_MembersInjector implements MembersInjector<CrossSellingFullPageFragment> {
  private final Provider<BrowseCategoryReducer> reducerProvider;

  private final Provider<CrossSellingFullPageMiddlewareDelegate> middlewareDelegateProvider;

  private final Provider<CategoryRedirect> categoryRedirectProvider;

  /**
   * This provider's get() yields the ConfirmationToastProvider object itself, and the fragment
   * stores that object unchanged.
   */
  private final Provider<ConfirmationToastProvider> confirmationToastProviderProvider;

  /**
   * The doubled name means this Provider hands out a SharedScreenActionDelegateProvider, which is
   * stored as is.
   */
  private final Provider<SharedScreenActionDelegateProvider> sharedScreenActionDelegateProviderProvider;

  private final Provider<SharedAnalyticsActionListener> sharedAnalyticsActionListenerProvider;

  private final Provider<SubscriptionActionListener> subscriptionActionListenerProvider;

  private final Provider<SharedRecipeCardActionListener> sharedRecipeCardActionListenerProvider;

  /**
   * No provider is checked for null here. A null one surfaces as an exception only when
   * injectMembers calls get() on it.
   */
  public CrossSellingFullPageFragment_MembersInjector(Provider<BrowseCategoryReducer> reducerProvider, Provider<CrossSellingFullPageMiddlewareDelegate> middlewareDelegateProvider, Provider<CategoryRedirect> categoryRedirectProvider, Provider<ConfirmationToastProvider> confirmationToastProviderProvider, Provider<SharedScreenActionDelegateProvider> sharedScreenActionDelegateProviderProvider, Provider<SharedAnalyticsActionListener> sharedAnalyticsActionListenerProvider, Provider<SubscriptionActionListener> subscriptionActionListenerProvider, Provider<SharedRecipeCardActionListener> sharedRecipeCardActionListenerProvider) {
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
    this.categoryRedirectProvider = categoryRedirectProvider;
    this.confirmationToastProviderProvider = confirmationToastProviderProvider;
    this.sharedScreenActionDelegateProviderProvider = sharedScreenActionDelegateProviderProvider;
    this.sharedAnalyticsActionListenerProvider = sharedAnalyticsActionListenerProvider;
    this.subscriptionActionListenerProvider = subscriptionActionListenerProvider;
    this.sharedRecipeCardActionListenerProvider = sharedRecipeCardActionListenerProvider;
  }

  /**
   * create passes its eight providers to the constructor in the same order and does nothing else.
   */
  public static MembersInjector<CrossSellingFullPageFragment> create(Provider<BrowseCategoryReducer> reducerProvider, Provider<CrossSellingFullPageMiddlewareDelegate> middlewareDelegateProvider, Provider<CategoryRedirect> categoryRedirectProvider, Provider<ConfirmationToastProvider> confirmationToastProviderProvider, Provider<SharedScreenActionDelegateProvider> sharedScreenActionDelegateProviderProvider, Provider<SharedAnalyticsActionListener> sharedAnalyticsActionListenerProvider, Provider<SubscriptionActionListener> subscriptionActionListenerProvider, Provider<SharedRecipeCardActionListener> sharedRecipeCardActionListenerProvider) {
    return new CrossSellingFullPageFragment_MembersInjector(reducerProvider, middlewareDelegateProvider, categoryRedirectProvider, confirmationToastProviderProvider, sharedScreenActionDelegateProviderProvider, sharedAnalyticsActionListenerProvider, subscriptionActionListenerProvider, sharedRecipeCardActionListenerProvider);
  }

  @Override
  public void injectMembers(CrossSellingFullPageFragment instance) {
    // Each get() runs just before its own assignment. If the fourth lookup throws, for example,
    // the reducer, middleware delegate and category redirect are already set, while the last five
    // fields stay as they were. Repeating the call fetches all eight values again and overwrites
    // each field.
    injectReducer(instance, reducerProvider.get());
    injectMiddlewareDelegate(instance, middlewareDelegateProvider.get());
    injectCategoryRedirect(instance, categoryRedirectProvider.get());
    injectConfirmationToastProvider(instance, confirmationToastProviderProvider.get());
    injectSharedScreenActionDelegateProvider(instance, sharedScreenActionDelegateProviderProvider.get());
    injectSharedAnalyticsActionListener(instance, sharedAnalyticsActionListenerProvider.get());
    // Here the subscription and recipe card listeners come last, after the analytics listener,
    // which differs from their order in ParentCategoryFragment_MembersInjector. Any code that
    // relies on which fields are set after a failure must follow this file's order.
    injectSubscriptionActionListener(instance, subscriptionActionListenerProvider.get());
    injectSharedRecipeCardActionListener(instance, sharedRecipeCardActionListenerProvider.get());
  }

  public static void injectReducer(CrossSellingFullPageFragment instance,
      BrowseCategoryReducer reducer) {
    // Stores the reducer as given, with no null check, replacing any earlier value.
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(CrossSellingFullPageFragment instance,
      CrossSellingFullPageMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }

  public static void injectCategoryRedirect(CrossSellingFullPageFragment instance,
      CategoryRedirect categoryRedirect) {
    instance.categoryRedirect = categoryRedirect;
  }

  public static void injectConfirmationToastProvider(CrossSellingFullPageFragment instance,
      ConfirmationToastProvider confirmationToastProvider) {
    // The fragment holds this object rather than a Provider, so it sees one fixed value until it
    // is injected again.
    instance.confirmationToastProvider = confirmationToastProvider;
  }

  public static void injectSharedScreenActionDelegateProvider(CrossSellingFullPageFragment instance,
      SharedScreenActionDelegateProvider sharedScreenActionDelegateProvider) {
    instance.sharedScreenActionDelegateProvider = sharedScreenActionDelegateProvider;
  }

  public static void injectSharedAnalyticsActionListener(CrossSellingFullPageFragment instance,
      SharedAnalyticsActionListener sharedAnalyticsActionListener) {
    instance.sharedAnalyticsActionListener = sharedAnalyticsActionListener;
  }

  public static void injectSubscriptionActionListener(CrossSellingFullPageFragment instance,
      SubscriptionActionListener subscriptionActionListener) {
    instance.subscriptionActionListener = subscriptionActionListener;
  }

  public static void injectSharedRecipeCardActionListener(CrossSellingFullPageFragment instance,
      SharedRecipeCardActionListener sharedRecipeCardActionListener) {
    // When injectMembers reaches this setter, all seven earlier lookups have already succeeded.
    instance.sharedRecipeCardActionListener = sharedRecipeCardActionListener;
  }
}

/*
 * Fills seven fields of an existing ParentCategoryFragment from matching Dagger providers: the
 * reducer, middleware delegate, category redirect, shared screen delegate provider, and the recipe
 * card, subscription and analytics listeners. The constructor and create only store the providers,
 * and nothing is fetched until injectMembers runs. injectMembers reads each provider once per call
 * and routes the value through a static setter. Those setters can also be called on their own to
 * replace one field.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorypage;

import com.zendemex.features.browsebycategories.navigation.categorydirection.CategoryRedirect;
import com.zendemex.features.browsebycategories.ui.browsebycategory.reducer.BrowseCategoryReducer;
import com.zendemex.features.browsebycategories.ui.screen.SharedAnalyticsActionListener;
import com.zendemex.features.browsebycategories.ui.screen.SharedRecipeCardActionListener;
import com.zendemex.features.browsebycategories.ui.screen.SharedScreenActionDelegateProvider;
import com.zendemex.features.browsebycategories.ui.screen.SubscriptionActionListener;
import com.zendemex.features.browsebycategories.ui.screen.categorypage.middleware.ParentCategoryMiddlewareDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each static setter assigns a field of ParentCategoryFragment directly, so none of those seven
 * fields can be made private without this class failing to compile.
 */
public final class ParentCategoryFragment_MembersInjector implements MembersInjector<ParentCategoryFragment> {
  private final Provider<BrowseCategoryReducer> reducerProvider;

  private final Provider<ParentCategoryMiddlewareDelegate> middlewareDelegateProvider;

  private final Provider<CategoryRedirect> categoryRedirectProvider;

  /**
   * The doubled name means this is a Provider whose value is itself a
   * SharedScreenActionDelegateProvider. Calling get() on it yields that object, which is stored on
   * the fragment as is.
   */
  private final Provider<SharedScreenActionDelegateProvider> sharedScreenActionDelegateProviderProvider;

  private final Provider<SharedRecipeCardActionListener> sharedRecipeCardActionListenerProvider;

  private final Provider<SubscriptionActionListener> subscriptionActionListenerProvider;

  private final Provider<SharedAnalyticsActionListener> sharedAnalyticsActionListenerProvider;

  /**
   * No argument is checked for null. A null provider fails only later, when injectMembers calls
   * get() on it.
   */
  public ParentCategoryFragment_MembersInjector(Provider<BrowseCategoryReducer> reducerProvider, Provider<ParentCategoryMiddlewareDelegate> middlewareDelegateProvider, Provider<CategoryRedirect> categoryRedirectProvider, Provider<SharedScreenActionDelegateProvider> sharedScreenActionDelegateProviderProvider, Provider<SharedRecipeCardActionListener> sharedRecipeCardActionListenerProvider, Provider<SubscriptionActionListener> subscriptionActionListenerProvider, Provider<SharedAnalyticsActionListener> sharedAnalyticsActionListenerProvider) {
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
    this.categoryRedirectProvider = categoryRedirectProvider;
    this.sharedScreenActionDelegateProviderProvider = sharedScreenActionDelegateProviderProvider;
    this.sharedRecipeCardActionListenerProvider = sharedRecipeCardActionListenerProvider;
    this.subscriptionActionListenerProvider = subscriptionActionListenerProvider;
    this.sharedAnalyticsActionListenerProvider = sharedAnalyticsActionListenerProvider;
  }

  /**
   * create is a thin wrapper over the constructor and takes the same seven providers in the same
   * order.
   */
  public static MembersInjector<ParentCategoryFragment> create(Provider<BrowseCategoryReducer> reducerProvider, Provider<ParentCategoryMiddlewareDelegate> middlewareDelegateProvider, Provider<CategoryRedirect> categoryRedirectProvider, Provider<SharedScreenActionDelegateProvider> sharedScreenActionDelegateProviderProvider, Provider<SharedRecipeCardActionListener> sharedRecipeCardActionListenerProvider, Provider<SubscriptionActionListener> subscriptionActionListenerProvider, Provider<SharedAnalyticsActionListener> sharedAnalyticsActionListenerProvider) {
    return new ParentCategoryFragment_MembersInjector(reducerProvider, middlewareDelegateProvider, categoryRedirectProvider, sharedScreenActionDelegateProviderProvider, sharedRecipeCardActionListenerProvider, subscriptionActionListenerProvider, sharedAnalyticsActionListenerProvider);
  }

  @Override
  public void injectMembers(ParentCategoryFragment instance) {
    // Fields are set top to bottom in this order, so a get() that throws leaves the earlier fields
    // assigned and the rest unset. Calling injectMembers again repeats all seven lookups and
    // overwrites every field.
    injectReducer(instance, reducerProvider.get());
    injectMiddlewareDelegate(instance, middlewareDelegateProvider.get());
    injectCategoryRedirect(instance, categoryRedirectProvider.get());
    injectSharedScreenActionDelegateProvider(instance, sharedScreenActionDelegateProviderProvider.get());
    injectSharedRecipeCardActionListener(instance, sharedRecipeCardActionListenerProvider.get());
    injectSubscriptionActionListener(instance, subscriptionActionListenerProvider.get());
    injectSharedAnalyticsActionListener(instance, sharedAnalyticsActionListenerProvider.get());
  }

  public static void injectReducer(ParentCategoryFragment instance, BrowseCategoryReducer reducer) {
    // Stores the reducer as given, without a null check, overwriting any earlier value.
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(ParentCategoryFragment instance,
      ParentCategoryMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }

  public static void injectCategoryRedirect(ParentCategoryFragment instance,
      CategoryRedirect categoryRedirect) {
    instance.categoryRedirect = categoryRedirect;
  }

  public static void injectSharedScreenActionDelegateProvider(ParentCategoryFragment instance,
      SharedScreenActionDelegateProvider sharedScreenActionDelegateProvider) {
    // The setter keeps the object, not a Provider of it, so the fragment sees one fixed value
    // until it is injected again.
    instance.sharedScreenActionDelegateProvider = sharedScreenActionDelegateProvider;
  }

  public static void injectSharedRecipeCardActionListener(ParentCategoryFragment instance,
      SharedRecipeCardActionListener sharedRecipeCardActionListener) {
    instance.sharedRecipeCardActionListener = sharedRecipeCardActionListener;
  }

  public static void injectSubscriptionActionListener(ParentCategoryFragment instance,
      SubscriptionActionListener subscriptionActionListener) {
    instance.subscriptionActionListener = subscriptionActionListener;
  }

  public static void injectSharedAnalyticsActionListener(ParentCategoryFragment instance,
      SharedAnalyticsActionListener sharedAnalyticsActionListener) {
    instance.sharedAnalyticsActionListener = sharedAnalyticsActionListener;
  }
}

/*
 * Fills four fields of a LoyaltyChallengeRewardActivatedFragment from Providers kept since
 * construction: the reducer, the middleware delegate, the route coordinator and the deep-link
 * intent factory. These are the same four kinds the HubActivity injector sets. Each injectMembers
 * call asks every Provider for a value and hands it to the matching static setter. That setter
 * assigns the fragment's field directly, so those fields need package or wider visibility. The
 * setters take values rather than Providers, so one field can be set without touching the others.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess;

import com.zendemex.deeplink.DeeplinkIntentFactory;
import com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess.middleware.LoyaltyChallengeRewardActivatedMiddlewareDelegate;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyChallengeRewardActivatedFragment_MembersInjector implements MembersInjector<LoyaltyChallengeRewardActivatedFragment> {
  private final Provider<LoyaltyChallengeRewardActivatedReducer> reducerProvider;

  private final Provider<LoyaltyChallengeRewardActivatedMiddlewareDelegate> middlewareDelegateProvider;

  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  private final Provider<DeeplinkIntentFactory> deeplinkIntentFactoryProvider;

  public LoyaltyChallengeRewardActivatedFragment_MembersInjector(
      Provider<LoyaltyChallengeRewardActivatedReducer> reducerProvider,
      Provider<LoyaltyChallengeRewardActivatedMiddlewareDelegate> middlewareDelegateProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider,
      Provider<DeeplinkIntentFactory> deeplinkIntentFactoryProvider) {
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
    this.deeplinkIntentFactoryProvider = deeplinkIntentFactoryProvider;
  }

  @Override
  public void injectMembers(LoyaltyChallengeRewardActivatedFragment instance) {
    // This runs on every call. Injecting the same fragment twice replaces all four fields with
    // whatever the Providers return at that time.
    injectReducer(instance, reducerProvider.get());
    injectMiddlewareDelegate(instance, middlewareDelegateProvider.get());
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
    injectDeeplinkIntentFactory(instance, deeplinkIntentFactoryProvider.get());
  }

  public static void injectReducer(LoyaltyChallengeRewardActivatedFragment instance,
      LoyaltyChallengeRewardActivatedReducer reducer) {
    // There is no null check, so a null reducer from the caller is stored as is.
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(LoyaltyChallengeRewardActivatedFragment instance,
      LoyaltyChallengeRewardActivatedMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }

  public static void injectRouteCoordinator(LoyaltyChallengeRewardActivatedFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }

  public static void injectDeeplinkIntentFactory(LoyaltyChallengeRewardActivatedFragment instance,
      DeeplinkIntentFactory deeplinkIntentFactory) {
    instance.deeplinkIntentFactory = deeplinkIntentFactory;
  }
}

/*
 * Fills four fields of a LoyaltyChallengeRewardActivatedFragment: reducer, middleware delegate,
 * RouteCoordinator and DeeplinkIntentFactory. The four Providers are stored once by the
 * constructor. Each injectMembers call takes one value from each Provider and hands it to a
 * matching public static setter that assigns the field directly. Because the setters are static,
 * any single field can be set without building this class.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardsuccessfullyactivated;

import com.zendemex.deeplink.DeeplinkIntentFactory;
import com.zendemex.features.loyaltychallenge.ui.rewardsuccessfullyactivated.middleware.LoyaltyChallengeRewardActivatedMiddlewareDelegate;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyChallengeRewardActivatedFragment_MembersInjector implements MembersInjector<LoyaltyChallengeRewardActivatedFragment> {
  private final Provider<LoyaltyChallengeRewardActivatedReducer> reducerProvider;

  private final Provider<LoyaltyChallengeRewardActivatedMiddlewareDelegate> middlewareDelegateProvider;

  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  private final Provider<DeeplinkIntentFactory> deeplinkIntentFactoryProvider;

  /**
   * The Provider parameters must be given in the order reducer, delegate, coordinator, deeplink
   * factory. Passing two Providers of the same type in swapped places would not be caught by the
   * compiler where their types match.
   */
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
    // Assigns the fields in the order reducer, delegate, coordinator, deeplink factory, using one
    // get() per Provider per call. A field set earlier by hand is overwritten here.
    injectReducer(instance, reducerProvider.get());
    injectMiddlewareDelegate(instance, middlewareDelegateProvider.get());
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
    injectDeeplinkIntentFactory(instance, deeplinkIntentFactoryProvider.get());
  }

  public static void injectReducer(LoyaltyChallengeRewardActivatedFragment instance,
      LoyaltyChallengeRewardActivatedReducer reducer) {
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
    // Assigns the field directly, so the fragment field must be visible from this package. A null
    // value is stored without a check.
    instance.deeplinkIntentFactory = deeplinkIntentFactory;
  }
}

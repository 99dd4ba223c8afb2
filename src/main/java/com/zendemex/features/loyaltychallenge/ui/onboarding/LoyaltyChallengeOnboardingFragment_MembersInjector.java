/*
 * Fills a LoyaltyChallengeOnboardingFragment's reducer, middleware delegate and RouteCoordinator
 * fields. The three Providers are captured once in the constructor. Each injectMembers call then
 * asks every Provider for a value and passes it to a matching static setter, which writes the
 * fragment field directly. The static setters can also be called on their own to set one field
 * without building this class.
 */
package com.zendemex.features.loyaltychallenge.ui.onboarding;

import com.zendemex.features.loyaltychallenge.ui.onboarding.middleware.LoyaltyChallengeOnboardingMiddlewareDelegate;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyChallengeOnboardingFragment_MembersInjector implements MembersInjector<LoyaltyChallengeOnboardingFragment> {
  private final Provider<LoyaltyChallengeOnboardingReducer> reducerProvider;

  private final Provider<LoyaltyChallengeOnboardingMiddlewareDelegate> middlewareDelegateProvider;

  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  public LoyaltyChallengeOnboardingFragment_MembersInjector(
      Provider<LoyaltyChallengeOnboardingReducer> reducerProvider,
      Provider<LoyaltyChallengeOnboardingMiddlewareDelegate> middlewareDelegateProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider) {
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
  }

  /**
   * Calls get() on each Provider once per call, so whether two fragments receive the same object
   * depends on how that Provider is scoped. The fields are set in a fixed order: reducer, then
   * delegate, then coordinator.
   */
  @Override
  public void injectMembers(LoyaltyChallengeOnboardingFragment instance) {
    injectReducer(instance, reducerProvider.get());
    injectMiddlewareDelegate(instance, middlewareDelegateProvider.get());
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
  }

  public static void injectReducer(LoyaltyChallengeOnboardingFragment instance,
      LoyaltyChallengeOnboardingReducer reducer) {
    // Assigns the field directly, so the field must not be private to this package. A second call
    // replaces the earlier value, and a null argument is stored as is.
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(LoyaltyChallengeOnboardingFragment instance,
      LoyaltyChallengeOnboardingMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }

  public static void injectRouteCoordinator(LoyaltyChallengeOnboardingFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }
}

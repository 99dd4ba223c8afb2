/*
 * Fills an OnboardingFlowFragment's injected fields. injectMembers resolves the view model
 * provider and then the RouteCoordinator provider, and writes each result straight into the
 * fragment. Each static inject method is a single field assignment. The fragment's fields must
 * therefore stay writable from this package.
 */
package com.zendemex.features.onboarding.presentation.flow;

import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingFlowFragment_MembersInjector implements MembersInjector<OnboardingFlowFragment> {
  private final Provider<OnboardingFlowViewModel> onboardingFlowViewModelProvider;

  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  public OnboardingFlowFragment_MembersInjector(Provider<OnboardingFlowViewModel> onboardingFlowViewModelProvider, Provider<RouteCoordinator> routeCoordinatorProvider) {
    this.onboardingFlowViewModelProvider = onboardingFlowViewModelProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
  }

  @Override
  public void injectMembers(OnboardingFlowFragment instance) {
    // Providers are resolved at injection time, so a failure while building the view model
    // surfaces here before the coordinator is ever requested.
    injectOnboardingFlowViewModel(instance, onboardingFlowViewModelProvider.get());
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
  }

  public static void injectOnboardingFlowViewModel(OnboardingFlowFragment instance,
      OnboardingFlowViewModel onboardingFlowViewModel) {
    instance.onboardingFlowViewModel = onboardingFlowViewModel;
  }

  public static void injectRouteCoordinator(OnboardingFlowFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }
}

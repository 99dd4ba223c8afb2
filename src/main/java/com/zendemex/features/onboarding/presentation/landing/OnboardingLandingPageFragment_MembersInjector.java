/*
 * Fills an OnboardingLandingPageFragment's three injected fields: the view model, the
 * RouteCoordinator and the UsercentricsConsentCollector. injectMembers resolves the providers in
 * that order. It passes each result to a static method that assigns one field directly, so those
 * fields must be writable from this package. The static methods can also be called on their own
 * with an already-built value.
 */
package com.zendemex.features.onboarding.presentation.landing;

import com.zendemex.navigation.RouteCoordinator;
import com.zendemex.usercentrics.api.UsercentricsConsentCollector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingLandingPageFragment_MembersInjector implements MembersInjector<OnboardingLandingPageFragment> {
  private final Provider<OnboardingLandingPageViewModel> viewModelProvider;

  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  private final Provider<UsercentricsConsentCollector> usercentricsConsentCollectorProvider;

  public OnboardingLandingPageFragment_MembersInjector(Provider<OnboardingLandingPageViewModel> viewModelProvider, Provider<RouteCoordinator> routeCoordinatorProvider, Provider<UsercentricsConsentCollector> usercentricsConsentCollectorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
    this.usercentricsConsentCollectorProvider = usercentricsConsentCollectorProvider;
  }

  @Override
  public void injectMembers(OnboardingLandingPageFragment instance) {
    // Each provider is queried once per injectMembers call; injecting the same fragment again
    // replaces all three fields with whatever the providers return at that time.
    injectViewModel(instance, viewModelProvider.get());
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
    injectUsercentricsConsentCollector(instance, usercentricsConsentCollectorProvider.get());
  }

  public static void injectViewModel(OnboardingLandingPageFragment instance,
      OnboardingLandingPageViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRouteCoordinator(OnboardingLandingPageFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }

  public static void injectUsercentricsConsentCollector(OnboardingLandingPageFragment instance,
      UsercentricsConsentCollector usercentricsConsentCollector) {
    instance.usercentricsConsentCollector = usercentricsConsentCollector;
  }
}

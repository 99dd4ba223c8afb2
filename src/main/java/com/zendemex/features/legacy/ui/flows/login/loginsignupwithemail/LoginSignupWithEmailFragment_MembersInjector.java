/*
 * Gives a LoginSignupWithEmailFragment its view model, login tracking helper, tracking event
 * processor and route coordinator through Dagger's MembersInjector interface. Four javax.inject
 * Providers are kept from construction. Each injectMembers call resolves them in that order and
 * stores each value through a static setter that assigns the fragment field directly.
 */
package com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail;

import com.zendemex.features.legacy.ui.flows.login.LoginTrackingHelper;
import com.zendemex.navigation.RouteCoordinator;
import com.zendemex.tracking.events.processor.TrackingEventProcessor;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginSignupWithEmailFragment_MembersInjector implements MembersInjector<LoginSignupWithEmailFragment> {
  /**
   * LoginSignupWithEmailViewModel has no import, so it resolves to a type in this package.
   */
  private final Provider<LoginSignupWithEmailViewModel> viewModelProvider;

  /**
   * Its value goes into the fragment's trackingHelper field, not into a field named after
   * LoginTrackingHelper.
   */
  private final Provider<LoginTrackingHelper> trackingHelperProvider;

  private final Provider<TrackingEventProcessor> trackingEventProcessorProvider;

  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  public LoginSignupWithEmailFragment_MembersInjector(
      Provider<LoginSignupWithEmailViewModel> viewModelProvider,
      Provider<LoginTrackingHelper> trackingHelperProvider,
      Provider<TrackingEventProcessor> trackingEventProcessorProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.trackingEventProcessorProvider = trackingEventProcessorProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
  }

  @Override
  public void injectMembers(LoginSignupWithEmailFragment instance) {
    // If any provider's get() throws, the fields after it stay unassigned and the fields before it
    // keep their new values.
    injectViewModel(instance, viewModelProvider.get());
    injectTrackingHelper(instance, trackingHelperProvider.get());
    injectTrackingEventProcessor(instance, trackingEventProcessorProvider.get());
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
  }

  public static void injectViewModel(LoginSignupWithEmailFragment instance,
      LoginSignupWithEmailViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectTrackingHelper(LoginSignupWithEmailFragment instance,
      LoginTrackingHelper trackingHelper) {
    instance.trackingHelper = trackingHelper;
  }

  /**
   * This is a plain reference assignment, so the processor object is shared with whatever else the
   * provider hands it to.
   */
  public static void injectTrackingEventProcessor(LoginSignupWithEmailFragment instance,
      TrackingEventProcessor trackingEventProcessor) {
    instance.trackingEventProcessor = trackingEventProcessor;
  }

  public static void injectRouteCoordinator(LoginSignupWithEmailFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }
}

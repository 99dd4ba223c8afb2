/*
 * Injects a RouteCoordinator and a MenuViewInterfaceAnalyticsProcessor into the disclaimer bottom
 * sheet fragment. The constructor keeps one Provider per dependency. injectMembers takes a value
 * from each and passes it to a static setter, route coordinator first, then analytics processor.
 */
package com.zendemex.features.menuviewinterface.ui.view;

import com.zendemex.features.menuviewinterface.analytics.MenuViewInterfaceAnalyticsProcessor;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuViewInterfacePreSelectedDisclaimerBottomSheetDialogFragment_MembersInjector implements MembersInjector<MenuViewInterfacePreSelectedDisclaimerBottomSheetDialogFragment> {
  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  private final Provider<MenuViewInterfaceAnalyticsProcessor> analyticsProcessorProvider;

  public MenuViewInterfacePreSelectedDisclaimerBottomSheetDialogFragment_MembersInjector(
      Provider<RouteCoordinator> routeCoordinatorProvider,
      Provider<MenuViewInterfaceAnalyticsProcessor> analyticsProcessorProvider) {
    this.routeCoordinatorProvider = routeCoordinatorProvider;
    this.analyticsProcessorProvider = analyticsProcessorProvider;
  }

  @Override
  public void injectMembers(
      MenuViewInterfacePreSelectedDisclaimerBottomSheetDialogFragment instance) {
    // Both get() calls happen on every injection, so the fragment receives whatever object each
    // Provider returns at that moment.
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
    injectAnalyticsProcessor(instance, analyticsProcessorProvider.get());
  }

  public static void injectRouteCoordinator(
      MenuViewInterfacePreSelectedDisclaimerBottomSheetDialogFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }

  /**
   * Writes the analytics processor field directly, with no null check.
   */
  public static void injectAnalyticsProcessor(
      MenuViewInterfacePreSelectedDisclaimerBottomSheetDialogFragment instance,
      MenuViewInterfaceAnalyticsProcessor analyticsProcessor) {
    instance.analyticsProcessor = analyticsProcessor;
  }
}

/*
 * Populates a DeliveryCheckInDialogFragment with its presenter, in-app review manager and route
 * coordinator. Each injectMembers call pulls one value from each of the three providers and writes
 * it straight into the fragment's fields through static setters. Those fields must therefore be
 * visible within this package.
 */
package com.zendemex.features.deliverycheckin.ui.view;

import com.zendemex.navigation.RouteCoordinator;
import com.zendemex.system.services.implementation.InAppReviewManagerImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryCheckInDialogFragment_MembersInjector implements MembersInjector<DeliveryCheckInDialogFragment> {
  private final Provider<DeliveryCheckInDialogPresenter> presenterProvider;

  /**
   * Typed to the concrete InAppReviewManagerImpl, so the fragment's field receives that class
   * rather than an abstraction.
   */
  private final Provider<InAppReviewManagerImpl> inAppReviewManagerProvider;

  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  public DeliveryCheckInDialogFragment_MembersInjector(
      Provider<DeliveryCheckInDialogPresenter> presenterProvider,
      Provider<InAppReviewManagerImpl> inAppReviewManagerProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider) {
    this.presenterProvider = presenterProvider;
    this.inAppReviewManagerProvider = inAppReviewManagerProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
  }

  @Override
  public void injectMembers(DeliveryCheckInDialogFragment instance) {
    // The fields are set in a fixed order: presenter, then review manager, then route coordinator.
    // Nothing here reads them, so the order matters only for side effects of the providers
    // themselves.
    injectPresenter(instance, presenterProvider.get());
    injectInAppReviewManager(instance, inAppReviewManagerProvider.get());
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
  }

  public static void injectPresenter(DeliveryCheckInDialogFragment instance,
      DeliveryCheckInDialogPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectInAppReviewManager(DeliveryCheckInDialogFragment instance,
      InAppReviewManagerImpl inAppReviewManager) {
    instance.inAppReviewManager = inAppReviewManager;
  }

  public static void injectRouteCoordinator(DeliveryCheckInDialogFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }
}

/*
 * Fills the presenter, string provider and route coordinator fields of a
 * TrackDeliveryBottomSheetDialogFragment for Dagger. The constructor keeps one Provider per
 * dependency. injectMembers calls get() on each provider in turn and passes the result to a static
 * method that assigns the matching field directly, so those fields must be visible from this
 * package.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.trackdelivery;

import com.zendemex.localisation.StringProvider;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TrackDeliveryBottomSheetDialogFragment_MembersInjector implements MembersInjector<TrackDeliveryBottomSheetDialogFragment> {
  private final Provider<TrackDeliveryPresenter> presenterProvider;
  private final Provider<StringProvider> stringProviderProvider;
  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  /**
   * No null checks are made here. A null provider surfaces as a NullPointerException only when
   * injectMembers calls its get().
   */
  public TrackDeliveryBottomSheetDialogFragment_MembersInjector(
      Provider<TrackDeliveryPresenter> presenterProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider) {
    this.presenterProvider = presenterProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
  }

  /**
   * Assigns in the order presenter, string provider, route coordinator. If a get() throws, the
   * earlier fields stay set and the later ones are not touched. Each call asks every provider
   * again.
   */
  @Override
  public void injectMembers(TrackDeliveryBottomSheetDialogFragment instance) {
    TrackDeliveryBottomSheetDialogFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    TrackDeliveryBottomSheetDialogFragment_MembersInjector.injectStringProvider(instance, stringProviderProvider.get());
    TrackDeliveryBottomSheetDialogFragment_MembersInjector.injectRouteCoordinator(instance, routeCoordinatorProvider.get());
  }

  /**
   * Static, so one field can be set without any provider. The value is stored as given, even null.
   */
  public static void injectPresenter(TrackDeliveryBottomSheetDialogFragment instance,
      TrackDeliveryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStringProvider(TrackDeliveryBottomSheetDialogFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectRouteCoordinator(TrackDeliveryBottomSheetDialogFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }
}

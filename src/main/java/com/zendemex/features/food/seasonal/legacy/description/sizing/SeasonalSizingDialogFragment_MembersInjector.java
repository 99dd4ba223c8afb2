/*
 * Fills a SeasonalSizingDialogFragment's presenter and routeCoordinator fields from two providers
 * kept since construction. injectMembers asks each provider for a value, presenter first, and
 * hands it to a static setter that writes the field directly. Those setters can also be called on
 * their own to set one field without the providers.
 */
package com.zendemex.features.food.seasonal.legacy.description.sizing;

import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeasonalSizingDialogFragment_MembersInjector implements MembersInjector<SeasonalSizingDialogFragment> {
  private final Provider<SeasonalSizingPresenter> presenterProvider;

  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  public SeasonalSizingDialogFragment_MembersInjector(
      Provider<SeasonalSizingPresenter> presenterProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider) {
    this.presenterProvider = presenterProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
  }

  @Override
  public void injectMembers(SeasonalSizingDialogFragment instance) {
    // get() is called on every injection, so whether two fragments share a presenter depends on
    // how the provider is bound, not on this class.
    injectPresenter(instance, presenterProvider.get());
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
  }

  /**
   * Writes the field without any check, so a null presenter is stored as is and a second call
   * overwrites the first.
   */
  public static void injectPresenter(SeasonalSizingDialogFragment instance,
      SeasonalSizingPresenter presenter) {
    // Direct field access means the fragment's field must stay visible from this package.
    instance.presenter = presenter;
  }

  public static void injectRouteCoordinator(SeasonalSizingDialogFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }
}

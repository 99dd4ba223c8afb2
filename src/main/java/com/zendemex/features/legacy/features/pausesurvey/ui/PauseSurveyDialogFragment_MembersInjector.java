/*
 * Fills the presenter and RouteCoordinator fields of PauseSurveyDialogFragment. injectMembers
 * resolves each one from a stored provider and writes it through a public static setter.
 */
package com.zendemex.features.legacy.features.pausesurvey.ui;

import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;

public final class PauseSurveyDialogFragment_MembersInjector implements MembersInjector<PauseSurveyDialogFragment> {
  public static void injectPresenter(PauseSurveyDialogFragment instance,
      PauseSurveyDialogPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouteCoordinator(PauseSurveyDialogFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }

  /**
   * The presenter is set before the route coordinator, so if the presenter provider throws, the
   * coordinator field is left untouched.
   */
  @Override
  public void injectMembers(PauseSurveyDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
  }

  private final javax.inject.Provider<PauseSurveyDialogPresenter> presenterProvider;

  private final javax.inject.Provider<RouteCoordinator> routeCoordinatorProvider;

  /**
   * The constructor only stores the two providers, and nothing is resolved until injectMembers
   * runs.
   */
  public PauseSurveyDialogFragment_MembersInjector(
      javax.inject.Provider<PauseSurveyDialogPresenter> presenterProvider,
      javax.inject.Provider<RouteCoordinator> routeCoordinatorProvider) {
    this.presenterProvider = presenterProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
  }
}

/*
 * Fills a PersonalInfoFragment's presenter, string provider and route coordinator fields.
 * injectMembers resolves the three providers handed to the constructor and passes each value to a
 * static setter that assigns the fragment field directly. The order is presenter, string provider,
 * route coordinator.
 */
package com.zendemex.features.personalinfo.ui;

import com.zendemex.localisation.StringProvider;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInfoFragment_MembersInjector implements MembersInjector<PersonalInfoFragment> {
  private final Provider<PersonalInfoPresenter> presenterProvider;

  /**
   * Holds a Provider of StringProvider; injectMembers calls get on it once per injection and
   * passes the result on.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  public PersonalInfoFragment_MembersInjector(Provider<PersonalInfoPresenter> presenterProvider,
      Provider<StringProvider> stringProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider) {
    this.presenterProvider = presenterProvider;
    this.stringProvider = stringProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
  }

  /**
   * If a provider throws, the fields set before it keep their new values and the rest stay as they
   * were.
   */
  @Override
  public void injectMembers(PersonalInfoFragment instance) {
    PersonalInfoFragment_MembersInjector.injectPresenter(instance, this.presenterProvider.get());
    PersonalInfoFragment_MembersInjector.injectStringProvider(instance, this.stringProvider.get());
    PersonalInfoFragment_MembersInjector.injectRouteCoordinator(instance, this.routeCoordinatorProvider.get());
  }

  public static void injectPresenter(PersonalInfoFragment instance,
      PersonalInfoPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStringProvider(PersonalInfoFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectRouteCoordinator(PersonalInfoFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }
}

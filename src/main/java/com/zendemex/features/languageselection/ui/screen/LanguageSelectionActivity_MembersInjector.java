/*
 * Fills three fields of a LanguageSelectionActivity from providers: its presenter, its string
 * provider and its route coordinator. create only stores the providers. injectMembers asks each
 * provider for a value and writes it through the matching static setter. Each setter can also be
 * used alone to set one field, for example in a test. Within one injectMembers call the presenter
 * is set first, then the strings, then routing.
 */
package com.zendemex.features.languageselection.ui.screen;

import com.zendemex.features.languageselection.ui.LanguageSelectionPresenter;
import com.zendemex.localisation.StringProvider;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LanguageSelectionActivity_MembersInjector implements MembersInjector<LanguageSelectionActivity> {
  /**
   * Providers are kept rather than their values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<LanguageSelectionPresenter> languageSelectionPresenterProvider;

  private final Provider<StringProvider> stringProviderProvider;

  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  private LanguageSelectionActivity_MembersInjector(
      Provider<LanguageSelectionPresenter> languageSelectionPresenterProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider) {
    this.languageSelectionPresenterProvider = languageSelectionPresenterProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
  }

  public static MembersInjector<LanguageSelectionActivity> create(
      Provider<LanguageSelectionPresenter> languageSelectionPresenterProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider) {
    return new LanguageSelectionActivity_MembersInjector(languageSelectionPresenterProvider,
        stringProviderProvider, routeCoordinatorProvider);
  }

  @Override
  public void injectMembers(LanguageSelectionActivity instance) {
    // get() is called in this order, so the presenter's provider runs first. If it throws, the
    // string and route fields are left unset.
    injectLanguageSelectionPresenter(instance, languageSelectionPresenterProvider.get());
    injectStringProvider(instance, stringProviderProvider.get());
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
  }

  public static void injectLanguageSelectionPresenter(LanguageSelectionActivity instance,
      LanguageSelectionPresenter languageSelectionPresenter) {
    // These are plain field assignments, so the activity's fields must be visible to this package.
    instance.languageSelectionPresenter = languageSelectionPresenter;
  }

  public static void injectStringProvider(LanguageSelectionActivity instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectRouteCoordinator(LanguageSelectionActivity instance,
      RouteCoordinator routeCoordinator) {
    // Overwrites any earlier value, so calling injectMembers twice replaces all three fields with
    // fresh provider results.
    instance.routeCoordinator = routeCoordinator;
  }
}

/*
 * Fills the two map fields of an already constructed NavigationHub. One map goes from Screen
 * classes to ScreenProvider providers, the other from Route classes to RouteNavigator providers.
 * Each injectMembers call asks both providers for a map and writes it straight into the hub's
 * fields, so those fields stay unset until this runs.
 */
package com.zendemex.navigation;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class NavigationHub_MembersInjector implements MembersInjector<NavigationHub> {
  private final Provider<Map<Class<? extends Screen>, Provider<ScreenProvider<? extends Screen>>>> providersProvider;

  private final Provider<Map<Class<? extends Route>, Provider<RouteNavigator<? extends Route>>>> navigatorsProvider;

  public NavigationHub_MembersInjector(
      Provider<Map<Class<? extends Screen>, Provider<ScreenProvider<? extends Screen>>>> providersProvider,
      Provider<Map<Class<? extends Route>, Provider<RouteNavigator<? extends Route>>>> navigatorsProvider) {
    this.providersProvider = providersProvider;
    this.navigatorsProvider = navigatorsProvider;
  }

  @Override
  public void injectMembers(NavigationHub instance) {
    // Providers are injected first, so if the navigators provider throws, the hub keeps its
    // providers map but has no navigators map.
    injectProviders(instance, providersProvider.get());
    injectNavigators(instance, navigatorsProvider.get());
  }

  public static void injectProviders(
      NavigationHub instance,
      Map<Class<? extends Screen>, Provider<ScreenProvider<? extends Screen>>> providers) {
    instance.providers = providers;
  }

  public static void injectNavigators(NavigationHub instance,
      Map<Class<? extends Route>, Provider<RouteNavigator<? extends Route>>> navigators) {
    instance.navigators = navigators;
  }
}

/*
 * Supplies a LogoutBehaviour.Sync by calling bindExperimentDataProviderLogout on a held
 * MenuViewInterfaceLogoutModule, passing the experiment data provider resolved at get time.
 * Because that is an instance method, the module object itself is stored, while the data provider
 * is resolved on each call. The static helper passes the module's return value through
 * Preconditions.checkNotNullFromProvides, so a null result throws an exception instead of reaching
 * the caller.
 */
package com.zendemex.features.menuviewinterface.di;

import com.zendemex.features.menuviewinterface.domain.experiment.MenuViewInterfaceExperimentDataProvider;
import com.zendemex.usecase.repository.LogoutBehaviour;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuViewInterfaceLogoutModule_BindExperimentDataProviderLogoutFactory implements Provider {
  private final MenuViewInterfaceLogoutModule module;

  private final Provider<MenuViewInterfaceExperimentDataProvider> experimentDataProviderProvider;

  public MenuViewInterfaceLogoutModule_BindExperimentDataProviderLogoutFactory(
      MenuViewInterfaceLogoutModule module,
      Provider<MenuViewInterfaceExperimentDataProvider> experimentDataProviderProvider) {
    this.module = module;
    this.experimentDataProviderProvider = experimentDataProviderProvider;
  }

  @Override
  public LogoutBehaviour.Sync get() {
    return bindExperimentDataProviderLogout(module, experimentDataProviderProvider.get());
  }

  public static MenuViewInterfaceLogoutModule_BindExperimentDataProviderLogoutFactory create(
      MenuViewInterfaceLogoutModule module,
      Provider<MenuViewInterfaceExperimentDataProvider> experimentDataProviderProvider) {
    return new MenuViewInterfaceLogoutModule_BindExperimentDataProviderLogoutFactory(module, experimentDataProviderProvider);
  }

  /**
   * Can be called with a module and a resolved data provider directly, without going through the
   * provider field.
   */
  public static LogoutBehaviour.Sync bindExperimentDataProviderLogout(
      MenuViewInterfaceLogoutModule instance,
      MenuViewInterfaceExperimentDataProvider experimentDataProvider) {
    return Preconditions.checkNotNullFromProvides(instance.bindExperimentDataProviderLogout(experimentDataProvider));
  }
}

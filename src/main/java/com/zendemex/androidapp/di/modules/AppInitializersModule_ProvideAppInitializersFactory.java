/*
 * Supplies the AppInitializersManager by handing the list of AppInitializer instances from the
 * graph to AppInitializersModule.provideAppInitializers. get() reads the list anew on each call
 * and does not cache the manager.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.appinitializer.AppInitializer;
import com.zendemex.androidapp.appinitializer.AppInitializersManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AppInitializersModule_ProvideAppInitializersFactory implements Factory<AppInitializersManager> {
  private final AppInitializersModule module;

  private final Provider<List<AppInitializer>> dependenciesProvider;

  public AppInitializersModule_ProvideAppInitializersFactory(AppInitializersModule module,
      Provider<List<AppInitializer>> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public AppInitializersManager get() {
    // Whatever list the provider returns, including an empty one, is passed straight to the
    // module; the order of its entries is decided by the binding, not here.
    return provideAppInitializers(module, dependenciesProvider.get());
  }

  public static AppInitializersModule_ProvideAppInitializersFactory create(
      AppInitializersModule module, Provider<List<AppInitializer>> dependenciesProvider) {
    return new AppInitializersModule_ProvideAppInitializersFactory(module, dependenciesProvider);
  }

  public static AppInitializersManager provideAppInitializers(AppInitializersModule module,
      List<AppInitializer> dependencies) {
    // Null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideAppInitializers(dependencies));
  }
}

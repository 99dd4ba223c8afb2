/*
 * Creates a TimberInitializer from a StateTracker and an array of Timber.Tree instances, both
 * taken from providers and handed to the module's provideTimberInitializer method. On each get()
 * call the tracker is resolved before the tree array, because arguments are evaluated left to
 * right.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.appinitializer.StateTracker;
import com.zendemex.androidapp.appinitializer.TimberInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import timber.log.Timber;

public final class AppInitializersModule_ProvideTimberInitializerFactory implements Factory<TimberInitializer> {
  private final AppInitializersModule module;

  private final Provider<StateTracker> stateTrackerProvider;

  /**
   * Supplies the whole Timber.Tree array as one value, which this class passes on to the module
   * without touching it.
   */
  private final Provider<Timber.Tree[]> treeProvider;

  public AppInitializersModule_ProvideTimberInitializerFactory(AppInitializersModule module,
      Provider<StateTracker> stateTrackerProvider, Provider<Timber.Tree[]> treeProvider) {
    this.module = module;
    this.stateTrackerProvider = stateTrackerProvider;
    this.treeProvider = treeProvider;
  }

  @Override
  public TimberInitializer get() {
    return provideTimberInitializer(module, stateTrackerProvider.get(), treeProvider.get());
  }

  public static AppInitializersModule_ProvideTimberInitializerFactory create(
      AppInitializersModule module, Provider<StateTracker> stateTrackerProvider,
      Provider<Timber.Tree[]> treeProvider) {
    return new AppInitializersModule_ProvideTimberInitializerFactory(module, stateTrackerProvider, treeProvider);
  }

  public static TimberInitializer provideTimberInitializer(AppInitializersModule instance,
      StateTracker stateTracker, Timber.Tree[] timberTrees) {
    // The null check covers only the returned initializer. The tree array and its elements are not
    // checked here, so an empty array passes through.
    return Preconditions.checkNotNullFromProvides(instance.provideTimberInitializer(stateTracker, timberTrees));
  }
}

/*
 * Supplies an OptimizelyInitializer by resolving five dependencies and passing them to
 * AppInitializersModule.provideOptimizelyInitializer. The dependencies include an OptimizelySdk, a
 * GtmOptimizelyTracker and an InitAppConfigInitializer. Because it takes InitAppConfigInitializer
 * as an argument, that initializer must be obtainable before this one is built. The analytics and
 * list factories take an OptimizelyInitializer in turn, so they pull this one in.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.appinitializer.GtmOptimizelyTracker;
import com.zendemex.androidapp.appinitializer.InitAppConfigInitializer;
import com.zendemex.androidapp.appinitializer.OptimizelyInitializer;
import com.zendemex.androidapp.appinitializer.StateTracker;
import com.zendemex.data.customer.CustomerAttributesRepository;
import com.zendemex.libs.optimizely.OptimizelySdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppInitializersModule_ProvideOptimizelyInitializerFactory implements Factory<OptimizelyInitializer> {
  private final AppInitializersModule module;

  private final Provider<OptimizelySdk> optimizelySdkProvider;

  private final Provider<GtmOptimizelyTracker> gtmOptimizelyTrackerProvider;

  private final Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider;

  private final Provider<StateTracker> stateTrackerProvider;

  /**
   * Resolved last in get(), after the SDK, tracker, repository and state tracker. Resolving it
   * also resolves whatever InitAppConfigInitializer itself needs.
   */
  private final Provider<InitAppConfigInitializer> initAppConfigInitializerProvider;

  /**
   * Stores the providers only; no dependency is built until get() runs.
   */
  public AppInitializersModule_ProvideOptimizelyInitializerFactory(AppInitializersModule module,
      Provider<OptimizelySdk> optimizelySdkProvider,
      Provider<GtmOptimizelyTracker> gtmOptimizelyTrackerProvider,
      Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider,
      Provider<StateTracker> stateTrackerProvider,
      Provider<InitAppConfigInitializer> initAppConfigInitializerProvider) {
    this.module = module;
    this.optimizelySdkProvider = optimizelySdkProvider;
    this.gtmOptimizelyTrackerProvider = gtmOptimizelyTrackerProvider;
    this.customerAttributesRepositoryProvider = customerAttributesRepositoryProvider;
    this.stateTrackerProvider = stateTrackerProvider;
    this.initAppConfigInitializerProvider = initAppConfigInitializerProvider;
  }

  @Override
  public OptimizelyInitializer get() {
    // Each call resolves all five providers in argument order and calls the module again; no
    // instance is held by this factory.
    return provideOptimizelyInitializer(module, optimizelySdkProvider.get(), gtmOptimizelyTrackerProvider.get(), customerAttributesRepositoryProvider.get(), stateTrackerProvider.get(), initAppConfigInitializerProvider.get());
  }

  /**
   * Builds the factory from the same six arguments as the constructor, in the same order.
   */
  public static AppInitializersModule_ProvideOptimizelyInitializerFactory create(
      AppInitializersModule module, Provider<OptimizelySdk> optimizelySdkProvider,
      Provider<GtmOptimizelyTracker> gtmOptimizelyTrackerProvider,
      Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider,
      Provider<StateTracker> stateTrackerProvider,
      Provider<InitAppConfigInitializer> initAppConfigInitializerProvider) {
    return new AppInitializersModule_ProvideOptimizelyInitializerFactory(module, optimizelySdkProvider, gtmOptimizelyTrackerProvider, customerAttributesRepositoryProvider, stateTrackerProvider, initAppConfigInitializerProvider);
  }

  public static OptimizelyInitializer provideOptimizelyInitializer(AppInitializersModule instance,
      OptimizelySdk optimizelySdk, GtmOptimizelyTracker gtmOptimizelyTracker,
      CustomerAttributesRepository customerAttributesRepository, StateTracker stateTracker,
      InitAppConfigInitializer initAppConfigInitializer) {
    // Rejects a null result with a NullPointerException, so every consumer of an
    // OptimizelyInitializer receives a real object.
    return Preconditions.checkNotNullFromProvides(instance.provideOptimizelyInitializer(optimizelySdk, gtmOptimizelyTracker, customerAttributesRepository, stateTracker, initAppConfigInitializer));
  }
}

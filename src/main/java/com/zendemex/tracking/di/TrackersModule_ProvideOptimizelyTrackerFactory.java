/*
 * Creates an OptimizelyTracker by resolving a Context, a CustomerAttributesRepository and an
 * OptimizelySdk on each get() and passing them, along with the module, to
 * TrackersModule.provideOptimizelyTracker. The static method performs the module call and the null
 * check on its own.
 */
package com.zendemex.tracking.di;

import android.content.Context;

import com.zendemex.data.customer.CustomerAttributesRepository;
import com.zendemex.libs.optimizely.OptimizelySdk;
import com.zendemex.tracking.optimizely.OptimizelyTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackersModule_ProvideOptimizelyTrackerFactory implements Factory<OptimizelyTracker> {
  private final TrackersModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider;

  /**
   * Resolves to an OptimizelySdk instance, which reaches the module method as its parameter named
   * sdkProvider.
   */
  private final Provider<OptimizelySdk> sdkProviderProvider;

  public TrackersModule_ProvideOptimizelyTrackerFactory(TrackersModule module, Provider<Context> contextProvider, Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider, Provider<OptimizelySdk> sdkProviderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.customerAttributesRepositoryProvider = customerAttributesRepositoryProvider;
    this.sdkProviderProvider = sdkProviderProvider;
  }

  @Override
  public OptimizelyTracker get() {
    // Resolution runs left to right, context first, then repository, then SDK, all before the
    // module method is entered.
    return provideOptimizelyTracker(module, contextProvider.get(), customerAttributesRepositoryProvider.get(), sdkProviderProvider.get());
  }

  public static TrackersModule_ProvideOptimizelyTrackerFactory create(TrackersModule module, Provider<Context> contextProvider, Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider, Provider<OptimizelySdk> sdkProviderProvider) {
    // Stores the providers without calling them, so constructing the factory does no dependency
    // work.
    return new TrackersModule_ProvideOptimizelyTrackerFactory(module, contextProvider, customerAttributesRepositoryProvider, sdkProviderProvider);
  }

  public static OptimizelyTracker provideOptimizelyTracker(TrackersModule instance, Context context,
      CustomerAttributesRepository customerAttributesRepository, OptimizelySdk sdkProvider) {
    // Forwards the three resolved values and throws NullPointerException if the module returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideOptimizelyTracker(context, customerAttributesRepository, sdkProvider));
  }
}

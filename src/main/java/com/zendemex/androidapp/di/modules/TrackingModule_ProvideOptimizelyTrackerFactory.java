/*
 * Supplies an OptimizelyTracker built by TrackingModule.provideOptimizelyTracker from a Context, a
 * CustomerAttributesRepository and an OptimizelySdk. The component wires the three providers once
 * through create. Each get call then resolves them in that order and passes them to the static
 * provideOptimizelyTracker, which calls the module and rejects a null result.
 */
package com.zendemex.androidapp.di.modules;

import android.content.Context;

import com.zendemex.data.customer.CustomerAttributesRepository;
import com.zendemex.libs.optimizely.OptimizelySdk;
import com.zendemex.tracking.optimizely.OptimizelyTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvideOptimizelyTrackerFactory implements Factory<OptimizelyTracker> {
  private final TrackingModule module;

  private final Provider<Context> contextProvider;

  /**
   * The repository is passed to the module as is, and no customer attributes are read in this
   * class.
   */
  private final Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider;

  /**
   * Provides the OptimizelySdk object that the module method receives as its last argument.
   */
  private final Provider<OptimizelySdk> optimizelySdkProvider;

  public TrackingModule_ProvideOptimizelyTrackerFactory(TrackingModule module,
      Provider<Context> contextProvider,
      Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider,
      Provider<OptimizelySdk> optimizelySdkProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.customerAttributesRepositoryProvider = customerAttributesRepositoryProvider;
    this.optimizelySdkProvider = optimizelySdkProvider;
  }

  @Override
  public OptimizelyTracker get() {
    // The three providers are read left to right, so an exception from the context provider means
    // the repository and SDK providers are never asked.
    return provideOptimizelyTracker(module, contextProvider.get(), customerAttributesRepositoryProvider.get(), optimizelySdkProvider.get());
  }

  public static TrackingModule_ProvideOptimizelyTrackerFactory create(TrackingModule module,
      Provider<Context> contextProvider,
      Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider,
      Provider<OptimizelySdk> optimizelySdkProvider) {
    return new TrackingModule_ProvideOptimizelyTrackerFactory(module, contextProvider, customerAttributesRepositoryProvider, optimizelySdkProvider);
  }

  public static OptimizelyTracker provideOptimizelyTracker(TrackingModule instance, Context context,
      CustomerAttributesRepository customerAttributesRepository, OptimizelySdk optimizelySdk) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get
    // never yields a null tracker.
    return Preconditions.checkNotNullFromProvides(instance.provideOptimizelyTracker(context, customerAttributesRepository, optimizelySdk));
  }
}

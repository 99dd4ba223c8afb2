/*
 * Creates OptimizelyInitializer from three dependencies: the OptimizelySdk, a GtmOptimizelyTracker
 * from the same package, and the CustomerAttributesRepository. create stores the providers, and
 * get() resolves all three in constructor order and forwards them through newInstance. newInstance
 * can also be called directly when the values are already at hand.
 */
package com.zendemex.androidapp.appinitializer;

import com.zendemex.data.customer.CustomerAttributesRepository;
import com.zendemex.libs.optimizely.OptimizelySdk;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OptimizelyInitializer_Factory implements Factory<OptimizelyInitializer> {
  private final Provider<OptimizelySdk> optimizelySdkProvider;

  private final Provider<GtmOptimizelyTracker> gtmOptimizelyTrackerProvider;

  private final Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider;

  /**
   * The three provider types differ, so passing them in the wrong order fails to compile rather
   * than miswiring the initializer.
   */
  public OptimizelyInitializer_Factory(Provider<OptimizelySdk> optimizelySdkProvider,
      Provider<GtmOptimizelyTracker> gtmOptimizelyTrackerProvider,
      Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider) {
    this.optimizelySdkProvider = optimizelySdkProvider;
    this.gtmOptimizelyTrackerProvider = gtmOptimizelyTrackerProvider;
    this.customerAttributesRepositoryProvider = customerAttributesRepositoryProvider;
  }

  @Override
  public OptimizelyInitializer get() {
    // All three providers are called on every get(), so a fresh OptimizelyInitializer is built
    // each time and none of the dependencies is deferred.
    return newInstance(optimizelySdkProvider.get(), gtmOptimizelyTrackerProvider.get(), customerAttributesRepositoryProvider.get());
  }

  public static OptimizelyInitializer_Factory create(
      Provider<OptimizelySdk> optimizelySdkProvider,
      Provider<GtmOptimizelyTracker> gtmOptimizelyTrackerProvider,
      Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider) {
    return new OptimizelyInitializer_Factory(optimizelySdkProvider, gtmOptimizelyTrackerProvider, customerAttributesRepositoryProvider);
  }

  public static OptimizelyInitializer newInstance(OptimizelySdk optimizelySdk,
      GtmOptimizelyTracker gtmOptimizelyTracker,
      CustomerAttributesRepository customerAttributesRepository) {
    return new OptimizelyInitializer(optimizelySdk, gtmOptimizelyTracker, customerAttributesRepository);
  }
}

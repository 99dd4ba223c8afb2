/*
 * Supplies an OptimizelyWrapper to a Dagger graph by handing four dependencies to
 * ExperimentationModule.provideOptimizelyWrapper. The constructor and create only store the module
 * and the four providers, so building the factory resolves nothing. Each get() pulls a value from
 * every provider and passes them to the static provideOptimizelyWrapper, which calls the module
 * and turns a null result into an exception. The order is endpoint helper, customer attributes
 * repository, Optimizely manager, then GTM tracker.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.customerattributes.CustomerAttributesRepository;
import com.zendemex.androidapp.platform.tracking.optimizely.GtmOptimizelyTracker;
import com.zendemex.androidapp.platform.tracking.optimizely.OptimizelyWrapper;
import com.zendemex.androidapp.platform.util.endpoint.BaseEndpointHelper;
import com.optimizely.ab.android.sdk.OptimizelyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentationModule_ProvideOptimizelyWrapperFactory implements Factory<OptimizelyWrapper> {
  /**
   * Every get() calls into this one module instance, so whatever the module keeps between calls is
   * shared by all of them.
   */
  private final ExperimentationModule module;

  private final Provider<BaseEndpointHelper> endpointHelperProvider;

  private final Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider;

  private final Provider<OptimizelyManager> optimizelyManagerProvider;

  private final Provider<GtmOptimizelyTracker> gtmOptimizelyTrackerProvider;

  public ExperimentationModule_ProvideOptimizelyWrapperFactory(
      ExperimentationModule module,
      Provider<BaseEndpointHelper> endpointHelperProvider,
      Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider,
      Provider<OptimizelyManager> optimizelyManagerProvider,
      Provider<GtmOptimizelyTracker> gtmOptimizelyTrackerProvider) {
    this.module = module;
    this.endpointHelperProvider = endpointHelperProvider;
    this.customerAttributesRepositoryProvider = customerAttributesRepositoryProvider;
    this.optimizelyManagerProvider = optimizelyManagerProvider;
    this.gtmOptimizelyTrackerProvider = gtmOptimizelyTrackerProvider;
  }

  @Override
  public OptimizelyWrapper get() {
    // Java evaluates these arguments left to right, so if one provider throws, the later providers
    // are not asked and the module is never reached. Nothing is cached here, so each call runs the
    // module method again.
    return provideOptimizelyWrapper(module, endpointHelperProvider.get(), customerAttributesRepositoryProvider.get(), optimizelyManagerProvider.get(), gtmOptimizelyTrackerProvider.get());
  }

  public static ExperimentationModule_ProvideOptimizelyWrapperFactory create(
      ExperimentationModule module,
      Provider<BaseEndpointHelper> endpointHelperProvider,
      Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider,
      Provider<OptimizelyManager> optimizelyManagerProvider,
      Provider<GtmOptimizelyTracker> gtmOptimizelyTrackerProvider) {
    return new ExperimentationModule_ProvideOptimizelyWrapperFactory(module, endpointHelperProvider, customerAttributesRepositoryProvider, optimizelyManagerProvider, gtmOptimizelyTrackerProvider);
  }

  /**
   * Callers that already hold all four dependencies can call this directly and skip the providers.
   */
  public static OptimizelyWrapper provideOptimizelyWrapper(ExperimentationModule instance,
      BaseEndpointHelper endpointHelper, CustomerAttributesRepository customerAttributesRepository,
      OptimizelyManager optimizelyManager, GtmOptimizelyTracker gtmOptimizelyTracker) {
    // If the module returns null, this throws a NullPointerException with the message below, so
    // get() never hands out null.
    return Preconditions.checkNotNull(instance.provideOptimizelyWrapper(endpointHelper, customerAttributesRepository, optimizelyManager, gtmOptimizelyTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}

package com.zendemex.androidapp.initializer;

import com.zendemex.data.customer.CustomerAttributesRepository;
import com.zendemex.libs.optimizely.ExperimentsAllocationInterceptor;
import com.zendemex.libs.optimizely.OptimizelySdk;

import dagger.MembersInjector;

import java.util.Set;

/**
 * Field setters for the Optimizely initializer, each a plain assignment.
 */
public final class OptimizelyInitializer_MembersInjector implements MembersInjector<OptimizelyInitializer> {
  public static void injectOptimizelySdk(OptimizelyInitializer instance,
      OptimizelySdk optimizelySdk) {
    instance.optimizelySdk = optimizelySdk;
  }

  /**
   * The set is stored by reference, and an empty set is accepted as is.
   */
  public static void injectOptimizelyInterceptors(OptimizelyInitializer instance,
      Set<ExperimentsAllocationInterceptor> optimizelyInterceptors) {
    instance.optimizelyInterceptors = optimizelyInterceptors;
  }

  /**
   * Stores the customer attributes repository used by the initializer.
   */
  public static void injectCustomerAttributesRepository(OptimizelyInitializer instance,
      CustomerAttributesRepository customerAttributesRepository) {
    instance.customerAttributesRepository = customerAttributesRepository;
  }

  /**
   * The version name string is assigned unchecked; null or empty passes through.
   */
  public static void injectVersionName(OptimizelyInitializer instance, String versionName) {
    instance.versionName = versionName;
  }
}

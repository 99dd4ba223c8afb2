/*
 * Fills four fields of an OptimizelyInitializer: an OptimizelySdk, a Set of
 * ExperimentsAllocationInterceptor, a CustomerAttributesRepository and a version name string.
 * injectMembers fetches and assigns them in that order through static methods that a component can
 * also call on their own. No value is checked, and the set is stored as the same object the
 * provider returns.
 */
package com.zendemex.androidapp.initializer;

import com.zendemex.data.customer.CustomerAttributesRepository;
import com.zendemex.libs.optimizely.ExperimentsAllocationInterceptor;
import com.zendemex.libs.optimizely.OptimizelySdk;

import dagger.MembersInjector;

import javax.inject.Provider;

import java.util.Set;

public final class OptimizelyInitializer_MembersInjector implements MembersInjector<OptimizelyInitializer> {
  private final Provider<OptimizelySdk> optimizelySdkProvider;

  /**
   * A provider of a whole Set, so all interceptors arrive together in one get(); an empty set is a
   * valid value and is stored the same way.
   */
  private final Provider<Set<ExperimentsAllocationInterceptor>> optimizelyInterceptorsProvider;

  private final Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider;

  /**
   * A plain String provider; its value is stored with no null or empty check.
   */
  private final Provider<String> versionNameProvider;

  public OptimizelyInitializer_MembersInjector(Provider<OptimizelySdk> optimizelySdkProvider, Provider<Set<ExperimentsAllocationInterceptor>> optimizelyInterceptorsProvider, Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider, Provider<String> versionNameProvider) {
    this.optimizelySdkProvider = optimizelySdkProvider;
    this.optimizelyInterceptorsProvider = optimizelyInterceptorsProvider;
    this.customerAttributesRepositoryProvider = customerAttributesRepositoryProvider;
    this.versionNameProvider = versionNameProvider;
  }

  @Override
  public void injectMembers(OptimizelyInitializer instance) {
    injectOptimizelySdk(instance, optimizelySdkProvider.get());
    // The interceptor set is assigned after the SDK and before the repository; if this provider
    // throws, only the SDK field has been set.
    injectOptimizelyInterceptors(instance, optimizelyInterceptorsProvider.get());
    injectCustomerAttributesRepository(instance, customerAttributesRepositoryProvider.get());
    injectVersionName(instance, versionNameProvider.get());
  }

  public static void injectOptimizelySdk(OptimizelyInitializer instance,
      OptimizelySdk optimizelySdk) {
    instance.optimizelySdk = optimizelySdk;
  }

  public static void injectOptimizelyInterceptors(OptimizelyInitializer instance,
      Set<ExperimentsAllocationInterceptor> optimizelyInterceptors) {
    // The Set reference is kept as is, so the initializer sees the provider's own Set object.
    instance.optimizelyInterceptors = optimizelyInterceptors;
  }

  public static void injectCustomerAttributesRepository(OptimizelyInitializer instance,
      CustomerAttributesRepository customerAttributesRepository) {
    instance.customerAttributesRepository = customerAttributesRepository;
  }

  public static void injectVersionName(OptimizelyInitializer instance, String versionName) {
    instance.versionName = versionName;
  }
}

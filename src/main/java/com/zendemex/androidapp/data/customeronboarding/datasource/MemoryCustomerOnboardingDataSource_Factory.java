/*
 * Builds MemoryCustomerOnboardingDataSource objects for Dagger from two dependencies, a Cache and
 * an OnboardingDeliveryProfileMapper, each read from its own provider when get runs.
 */
package com.zendemex.androidapp.data.customeronboarding.datasource;

import com.zendemex.androidapp.data.customeronboarding.mapper.OnboardingDeliveryProfileMapper;
import com.zendemex.storage.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MemoryCustomerOnboardingDataSource_Factory implements Factory<MemoryCustomerOnboardingDataSource> {
  private final Provider<Cache> cacheProvider;

  private final Provider<OnboardingDeliveryProfileMapper> onboardingDeliveryProfileMapperProvider;

  public MemoryCustomerOnboardingDataSource_Factory(Provider<Cache> cacheProvider,
      Provider<OnboardingDeliveryProfileMapper> onboardingDeliveryProfileMapperProvider) {
    this.cacheProvider = cacheProvider;
    this.onboardingDeliveryProfileMapperProvider = onboardingDeliveryProfileMapperProvider;
  }

  @Override
  public MemoryCustomerOnboardingDataSource get() {
    // Both providers are asked on every get, cache first, then mapper, since Java evaluates
    // arguments left to right; the order matches the constructor, and swapping them would not
    // compile because the types differ.
    return newInstance(cacheProvider.get(), onboardingDeliveryProfileMapperProvider.get());
  }

  public static MemoryCustomerOnboardingDataSource_Factory create(Provider<Cache> cacheProvider,
      Provider<OnboardingDeliveryProfileMapper> onboardingDeliveryProfileMapperProvider) {
    return new MemoryCustomerOnboardingDataSource_Factory(cacheProvider, onboardingDeliveryProfileMapperProvider);
  }

  // Takes already resolved dependencies and calls the constructor directly, so code outside the
  // Dagger graph can build the data source with its own Cache and mapper.
  public static MemoryCustomerOnboardingDataSource newInstance(Cache cache,
      OnboardingDeliveryProfileMapper onboardingDeliveryProfileMapper) {
    return new MemoryCustomerOnboardingDataSource(cache, onboardingDeliveryProfileMapper);
  }
}

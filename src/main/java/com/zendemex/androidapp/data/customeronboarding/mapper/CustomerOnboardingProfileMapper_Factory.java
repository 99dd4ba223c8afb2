/*
 * Builds CustomerOnboardingProfileMapper objects for Dagger, each wrapping an
 * OnboardingDeliveryProfileMapper from the held provider; the same mapper type is also injected
 * into MemoryCustomerOnboardingDataSource.
 */
package com.zendemex.androidapp.data.customeronboarding.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CustomerOnboardingProfileMapper_Factory implements Factory<CustomerOnboardingProfileMapper> {
  // OnboardingDeliveryProfileMapper_Factory creates a new mapper on each get, so unless the
  // binding is scoped, each profile mapper gets its own delivery mapper.
  private final Provider<OnboardingDeliveryProfileMapper> onboardingDeliveryProfileMapperProvider;

  public CustomerOnboardingProfileMapper_Factory(
      Provider<OnboardingDeliveryProfileMapper> onboardingDeliveryProfileMapperProvider) {
    this.onboardingDeliveryProfileMapperProvider = onboardingDeliveryProfileMapperProvider;
  }

  @Override
  public CustomerOnboardingProfileMapper get() {
    return newInstance(onboardingDeliveryProfileMapperProvider.get());
  }

  public static CustomerOnboardingProfileMapper_Factory create(
      Provider<OnboardingDeliveryProfileMapper> onboardingDeliveryProfileMapperProvider) {
    return new CustomerOnboardingProfileMapper_Factory(onboardingDeliveryProfileMapperProvider);
  }

  public static CustomerOnboardingProfileMapper newInstance(
      OnboardingDeliveryProfileMapper onboardingDeliveryProfileMapper) {
    return new CustomerOnboardingProfileMapper(onboardingDeliveryProfileMapper);
  }
}

/*
 * Builds RemoteCustomerOnboardingDataSource objects for Dagger from a CustomerOnboardingApi, the
 * Retrofit interface in this package, taken from the held provider on each get.
 */
package com.zendemex.androidapp.data.customeronboarding.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteCustomerOnboardingDataSource_Factory implements Factory<RemoteCustomerOnboardingDataSource> {
  private final Provider<CustomerOnboardingApi> apiProvider;

  public RemoteCustomerOnboardingDataSource_Factory(Provider<CustomerOnboardingApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RemoteCustomerOnboardingDataSource get() {
    // Builds a new data source each call; the factory keeps no instance, so any reuse depends on
    // how the provider is scoped.
    return newInstance(apiProvider.get());
  }

  public static RemoteCustomerOnboardingDataSource_Factory create(
      Provider<CustomerOnboardingApi> apiProvider) {
    return new RemoteCustomerOnboardingDataSource_Factory(apiProvider);
  }

  public static RemoteCustomerOnboardingDataSource newInstance(CustomerOnboardingApi api) {
    return new RemoteCustomerOnboardingDataSource(api);
  }
}

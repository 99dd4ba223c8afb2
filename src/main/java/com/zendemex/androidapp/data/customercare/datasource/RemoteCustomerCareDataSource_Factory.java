/*
 * Builds RemoteCustomerCareDataSource objects for Dagger, fetching a CustomerCareApi from the held
 * provider on each get and passing it to the constructor.
 */
package com.zendemex.androidapp.data.customercare.datasource;

import com.zendemex.androidapp.data.customercare.CustomerCareApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteCustomerCareDataSource_Factory implements Factory<RemoteCustomerCareDataSource> {
  // Held as a Provider rather than an instance, so the API object is resolved only when get runs,
  // not when the factory is made.
  private final Provider<CustomerCareApi> customerCareApiProvider;

  public RemoteCustomerCareDataSource_Factory(Provider<CustomerCareApi> customerCareApiProvider) {
    this.customerCareApiProvider = customerCareApiProvider;
  }

  @Override
  public RemoteCustomerCareDataSource get() {
    return newInstance(customerCareApiProvider.get());
  }

  // Returns a new factory per call, unlike the no-dependency factories, because each factory holds
  // its own provider.
  public static RemoteCustomerCareDataSource_Factory create(
      Provider<CustomerCareApi> customerCareApiProvider) {
    return new RemoteCustomerCareDataSource_Factory(customerCareApiProvider);
  }

  public static RemoteCustomerCareDataSource newInstance(CustomerCareApi customerCareApi) {
    return new RemoteCustomerCareDataSource(customerCareApi);
  }
}

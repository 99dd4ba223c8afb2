/*
 * Builds RemoteCustomerDataSource objects for Dagger, taking a CustomerApi from the held provider
 * each time get is called and handing it to the constructor.
 */
package com.zendemex.androidapp.data.customer.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteCustomerDataSource_Factory implements Factory<RemoteCustomerDataSource> {
  private final Provider<CustomerApi> customerApiProvider;

  public RemoteCustomerDataSource_Factory(Provider<CustomerApi> customerApiProvider) {
    this.customerApiProvider = customerApiProvider;
  }

  @Override
  public RemoteCustomerDataSource get() {
    return newInstance(customerApiProvider.get());
  }

  public static RemoteCustomerDataSource_Factory create(
      Provider<CustomerApi> customerApiProvider) {
    return new RemoteCustomerDataSource_Factory(customerApiProvider);
  }

  // Skips the provider so a caller can pass a CustomerApi directly; get delegates here, so both
  // paths build the data source the same way.
  public static RemoteCustomerDataSource newInstance(CustomerApi customerApi) {
    return new RemoteCustomerDataSource(customerApi);
  }
}

/*
 * Provides CustomerMapper objects to Dagger; the mapper has no dependencies, so one shared factory
 * suffices, yet each get call returns a new mapper.
 */
package com.zendemex.androidapp.data.customer.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CustomerMapper_Factory implements Factory<CustomerMapper> {
  @Override
  public CustomerMapper get() {
    return newInstance();
  }

  public static CustomerMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomerMapper newInstance() {
    return new CustomerMapper();
  }

  // Class initialization creates INSTANCE once, on the first create call.
  private static final class InstanceHolder {
    private static final CustomerMapper_Factory INSTANCE = new CustomerMapper_Factory();
  }
}

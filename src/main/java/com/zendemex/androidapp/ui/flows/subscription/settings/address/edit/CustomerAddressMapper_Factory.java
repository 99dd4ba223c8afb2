/*
 * Produces CustomerAddressMapper objects for Dagger from a single StringProvider source, which get
 * resolves lazily and passes through newInstance to the constructor.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.address.edit;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerAddressMapper_Factory implements Factory<CustomerAddressMapper> {
  private final Provider<StringProvider> stringProvider;

  public CustomerAddressMapper_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public CustomerAddressMapper get() {
    // The string provider is fetched on each call, and every call returns a separate mapper.
    return newInstance(stringProvider.get());
  }

  public static CustomerAddressMapper_Factory create(Provider<StringProvider> stringProvider) {
    return new CustomerAddressMapper_Factory(stringProvider);
  }

  public static CustomerAddressMapper newInstance(StringProvider stringProvider) {
    return new CustomerAddressMapper(stringProvider);
  }
}

package com.zendemex.androidapp.di.modules;

import com.zendemex.customer.api.CustomerRepository;
import com.zendemex.data.customer.CustomerAttributesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

/**
 * Exposes the customer id as a Function0 built from two repositories, so the value is read on each
 * call.
 */
public final class TrackingModule_ProvideFirebaseCustomerIdFactory implements Factory<Function0<String>> {
  public static Function0<String> provideFirebaseCustomerId(TrackingModule instance,
      CustomerRepository customerRepository,
      CustomerAttributesRepository customerAttributesRepository) {
    // The null check covers the returned function, not the id string it later produces.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseCustomerId(customerRepository, customerAttributesRepository));
  }
}

package com.zendemex.androidapp.di.modules;

import com.zendemex.customer.api.CustomerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the customer id lazily as a Function0, so the id is read on each call rather than fixed
 * at injection.
 */
public final class TrackingModule_ProvideCustomerIdFactory implements Factory<Function0<String>> {
  public static Function0<String> provideCustomerId(TrackingModule module,
      CustomerRepository customerRepository) {
    // A null function from the module fails here; the string the function returns is not checked.
    return Preconditions.checkNotNullFromProvides(module.provideCustomerId(customerRepository));
  }
}

/*
 * Binds a Function0<String> that the module's provideFirebaseCustomerId builds from a
 * CustomerRepository and a CustomerAttributesRepository. Consumers receive the callable itself, so
 * the string is computed whenever they invoke it rather than at injection time.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.customer.api.CustomerRepository;
import com.zendemex.data.customer.CustomerAttributesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class TrackingModule_ProvideFirebaseCustomerIdFactory implements Factory<Function0<String>> {
  private final TrackingModule module;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider;

  public TrackingModule_ProvideFirebaseCustomerIdFactory(TrackingModule module,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider) {
    this.module = module;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.customerAttributesRepositoryProvider = customerAttributesRepositoryProvider;
  }

  @Override
  public Function0<String> get() {
    // The customer repository provider is asked before the attributes repository provider,
    // matching the module method's parameter order.
    return provideFirebaseCustomerId(module, customerRepositoryProvider.get(), customerAttributesRepositoryProvider.get());
  }

  public static TrackingModule_ProvideFirebaseCustomerIdFactory create(TrackingModule module,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider) {
    return new TrackingModule_ProvideFirebaseCustomerIdFactory(module, customerRepositoryProvider, customerAttributesRepositoryProvider);
  }

  public static Function0<String> provideFirebaseCustomerId(TrackingModule instance,
      CustomerRepository customerRepository,
      CustomerAttributesRepository customerAttributesRepository) {
    // A null function from the module raises a NullPointerException here; an empty or null string
    // returned later by the function is not checked.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseCustomerId(customerRepository, customerAttributesRepository));
  }
}

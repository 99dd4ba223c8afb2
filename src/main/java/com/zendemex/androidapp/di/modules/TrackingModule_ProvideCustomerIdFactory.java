/*
 * Supplies a Kotlin Function0<String> built by TrackingModule.provideCustomerId around a
 * CustomerRepository from its provider. get() delegates to the static helper, which rejects a null
 * result.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.customer.api.CustomerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class TrackingModule_ProvideCustomerIdFactory implements Factory<Function0<String>> {
  private final TrackingModule module;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  public TrackingModule_ProvideCustomerIdFactory(TrackingModule module,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.module = module;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public Function0<String> get() {
    // Returns the function object, not a string. The string is produced only when a caller invokes
    // the function.
    return provideCustomerId(module, customerRepositoryProvider.get());
  }

  public static TrackingModule_ProvideCustomerIdFactory create(TrackingModule module,
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new TrackingModule_ProvideCustomerIdFactory(module, customerRepositoryProvider);
  }

  public static Function0<String> provideCustomerId(TrackingModule module,
      CustomerRepository customerRepository) {
    // This throws a NullPointerException if the module hands back no function.
    return Preconditions.checkNotNullFromProvides(module.provideCustomerId(customerRepository));
  }
}

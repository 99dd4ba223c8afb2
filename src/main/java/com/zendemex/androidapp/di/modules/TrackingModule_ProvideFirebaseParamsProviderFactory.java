/*
 * Assembles a FirebaseParamsProvider from four inputs: a Function0<String>, a
 * TrackingDataCollector, a ConfigurationRepository and a CustomerRepository. get() resolves all
 * four through their providers and passes them to the module's provideFirebaseParamsProvider,
 * returning its non-null result. The Function0 arrives as a dependency of its own, so the string
 * it yields depends on whichever binding the component wires into
 * firebaseCustomerIdProviderProvider.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.customer.api.CustomerRepository;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.tracking.TrackingDataCollector;
import com.zendemex.tracking.firebase.events.FirebaseParamsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class TrackingModule_ProvideFirebaseParamsProviderFactory implements Factory<FirebaseParamsProvider> {
  private final TrackingModule module;

  /**
   * Two steps apply here: get() on this provider yields the Function0, and invoking that Function0
   * yields the string, so the string is not read when this factory runs.
   */
  private final Provider<Function0<String>> firebaseCustomerIdProviderProvider;

  private final Provider<TrackingDataCollector> trackingDataCollectorProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  public TrackingModule_ProvideFirebaseParamsProviderFactory(TrackingModule module,
      Provider<Function0<String>> firebaseCustomerIdProviderProvider,
      Provider<TrackingDataCollector> trackingDataCollectorProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.module = module;
    this.firebaseCustomerIdProviderProvider = firebaseCustomerIdProviderProvider;
    this.trackingDataCollectorProvider = trackingDataCollectorProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public FirebaseParamsProvider get() {
    // Providers are asked in parameter order, function first and customer repository last; every
    // call repeats all four lookups because nothing is stored.
    return provideFirebaseParamsProvider(module, firebaseCustomerIdProviderProvider.get(), trackingDataCollectorProvider.get(), configurationRepositoryProvider.get(), customerRepositoryProvider.get());
  }

  public static TrackingModule_ProvideFirebaseParamsProviderFactory create(TrackingModule module,
      Provider<Function0<String>> firebaseCustomerIdProviderProvider,
      Provider<TrackingDataCollector> trackingDataCollectorProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new TrackingModule_ProvideFirebaseParamsProviderFactory(module, firebaseCustomerIdProviderProvider, trackingDataCollectorProvider, configurationRepositoryProvider, customerRepositoryProvider);
  }

  public static FirebaseParamsProvider provideFirebaseParamsProvider(TrackingModule instance,
      Function0<String> firebaseCustomerIdProvider, TrackingDataCollector trackingDataCollector,
      ConfigurationRepository configurationRepository, CustomerRepository customerRepository) {
    // Throws a NullPointerException if the module yields null, so consumers never get a null
    // params provider.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseParamsProvider(firebaseCustomerIdProvider, trackingDataCollector, configurationRepository, customerRepository));
  }
}

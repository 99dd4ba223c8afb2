package com.zendemex.androidapp.di.modules;

import com.zendemex.customer.api.CustomerRepository;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.tracking.TrackingDataCollector;
import com.zendemex.tracking.firebase.events.FirebaseParamsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

/**
 * Builds the params provider; it takes the customer id as a function, so the id is not fixed at
 * construction.
 */
public final class TrackingModule_ProvideFirebaseParamsProviderFactory implements Factory<FirebaseParamsProvider> {
  public static FirebaseParamsProvider provideFirebaseParamsProvider(TrackingModule instance,
      Function0<String> firebaseCustomerIdProvider, TrackingDataCollector trackingDataCollector,
      ConfigurationRepository configurationRepository, CustomerRepository customerRepository) {
    // A null provider from the module throws here rather than reaching the tracking code.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseParamsProvider(firebaseCustomerIdProvider, trackingDataCollector, configurationRepository, customerRepository));
  }
}

/*
 * Builds FirebaseBasicEventsMapper objects from a Kotlin Function0<String> and an
 * EventParametersProvider. get() resolves both from their providers and calls newInstance; the
 * function object itself is passed on rather than a string, so this factory never invokes it.
 */
package com.zendemex.tracking.firebase;

import com.zendemex.tracking.EventParametersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class FirebaseBasicEventsMapper_Factory implements Factory<FirebaseBasicEventsMapper> {
  private final Provider<Function0<String>> customerIdProvider;

  private final Provider<EventParametersProvider> eventParametersProvider;

  public FirebaseBasicEventsMapper_Factory(Provider<Function0<String>> customerIdProvider,
      Provider<EventParametersProvider> eventParametersProvider) {
    this.customerIdProvider = customerIdProvider;
    this.eventParametersProvider = eventParametersProvider;
  }

  @Override
  public FirebaseBasicEventsMapper get() {
    // Argument order here is the Function0 first, then event parameters; the ecommerce mapper
    // factory takes them the other way round.
    return newInstance(customerIdProvider.get(), eventParametersProvider.get());
  }

  public static FirebaseBasicEventsMapper_Factory create(
      Provider<Function0<String>> customerIdProvider,
      Provider<EventParametersProvider> eventParametersProvider) {
    return new FirebaseBasicEventsMapper_Factory(customerIdProvider, eventParametersProvider);
  }

  public static FirebaseBasicEventsMapper newInstance(Function0<String> customerIdProvider,
      EventParametersProvider eventParametersProvider) {
    return new FirebaseBasicEventsMapper(customerIdProvider, eventParametersProvider);
  }
}

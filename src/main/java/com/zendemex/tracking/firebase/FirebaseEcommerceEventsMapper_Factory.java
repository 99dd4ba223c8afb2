/*
 * Supplies FirebaseEcommerceEventsMapper objects from an EventParametersProvider and a Kotlin
 * Function0<String>. The constructor and create() only store the two providers; get() resolves
 * them and passes them to newInstance in that order, which is the reverse of the basic events
 * mapper factory.
 */
package com.zendemex.tracking.firebase;

import com.zendemex.tracking.EventParametersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class FirebaseEcommerceEventsMapper_Factory implements Factory<FirebaseEcommerceEventsMapper> {
  private final Provider<EventParametersProvider> eventParametersProvider;

  private final Provider<Function0<String>> customerIdProvider;

  public FirebaseEcommerceEventsMapper_Factory(
      Provider<EventParametersProvider> eventParametersProvider,
      Provider<Function0<String>> customerIdProvider) {
    this.eventParametersProvider = eventParametersProvider;
    this.customerIdProvider = customerIdProvider;
  }

  @Override
  public FirebaseEcommerceEventsMapper get() {
    // The Function0 is handed over uninvoked, so no string is computed while the mapper is built.
    return newInstance(eventParametersProvider.get(), customerIdProvider.get());
  }

  public static FirebaseEcommerceEventsMapper_Factory create(
      Provider<EventParametersProvider> eventParametersProvider,
      Provider<Function0<String>> customerIdProvider) {
    return new FirebaseEcommerceEventsMapper_Factory(eventParametersProvider, customerIdProvider);
  }

  public static FirebaseEcommerceEventsMapper newInstance(
      EventParametersProvider eventParametersProvider, Function0<String> customerIdProvider) {
    // Both arguments are passed straight through, and a new mapper results from every call.
    return new FirebaseEcommerceEventsMapper(eventParametersProvider, customerIdProvider);
  }
}

/*
 * Builds a FirebaseEventBuilder for a Dagger graph from a basic and an ecommerce Firebase event
 * processor, leaving the construction to ExperimentationModule. Both providers are stored at
 * construction and resolved only inside get(), the basic processor first, then the ecommerce one.
 * The static helper then calls the module and refuses a null result.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.platform.tracking.firebase.FirebaseBasicEventProcessor;
import com.zendemex.androidapp.platform.tracking.firebase.FirebaseEcommerceEventProcessor;
import com.zendemex.androidapp.platform.tracking.firebase.FirebaseEventBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentationModule_ProvidesFirebaseEventBuilder$data_releaseFactory implements Factory<FirebaseEventBuilder> {
  private final ExperimentationModule module;

  private final Provider<FirebaseBasicEventProcessor> firebaseBasicEventProcessorProvider;

  private final Provider<FirebaseEcommerceEventProcessor> firebaseEcommerceEventProcessorProvider;

  public ExperimentationModule_ProvidesFirebaseEventBuilder$data_releaseFactory(
      ExperimentationModule module,
      Provider<FirebaseBasicEventProcessor> firebaseBasicEventProcessorProvider,
      Provider<FirebaseEcommerceEventProcessor> firebaseEcommerceEventProcessorProvider) {
    this.module = module;
    this.firebaseBasicEventProcessorProvider = firebaseBasicEventProcessorProvider;
    this.firebaseEcommerceEventProcessorProvider = firebaseEcommerceEventProcessorProvider;
  }

  @Override
  public FirebaseEventBuilder get() {
    // Both processors are fetched again on every call and the module method runs each time,
    // because this factory keeps no instance.
    return providesFirebaseEventBuilder$data_release(module, firebaseBasicEventProcessorProvider.get(), firebaseEcommerceEventProcessorProvider.get());
  }

  public static ExperimentationModule_ProvidesFirebaseEventBuilder$data_releaseFactory create(
      ExperimentationModule module,
      Provider<FirebaseBasicEventProcessor> firebaseBasicEventProcessorProvider,
      Provider<FirebaseEcommerceEventProcessor> firebaseEcommerceEventProcessorProvider) {
    return new ExperimentationModule_ProvidesFirebaseEventBuilder$data_releaseFactory(module, firebaseBasicEventProcessorProvider, firebaseEcommerceEventProcessorProvider);
  }

  /**
   * Lets code that already has both processors get the builder without going through providers.
   */
  public static FirebaseEventBuilder providesFirebaseEventBuilder$data_release(
      ExperimentationModule instance, FirebaseBasicEventProcessor firebaseBasicEventProcessor,
      FirebaseEcommerceEventProcessor firebaseEcommerceEventProcessor) {
    // A null from the module becomes a NullPointerException with this message, not a null return.
    return Preconditions.checkNotNull(instance.providesFirebaseEventBuilder$data_release(firebaseBasicEventProcessor, firebaseEcommerceEventProcessor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

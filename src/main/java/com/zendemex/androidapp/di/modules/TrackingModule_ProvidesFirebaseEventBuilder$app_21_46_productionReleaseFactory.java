/*
 * Supplies a FirebaseEventBuilder by passing a FirebaseBasicEventsMapper and a
 * FirebaseEcommerceEventsMapper to
 * TrackingModule.providesFirebaseEventBuilder$app_21_46_productionRelease. create stores the
 * module and both mapper providers. get reads the mappers on every call and delegates to the
 * static method of the same name, which is the only place the module method is invoked and its
 * result is null-checked.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.tracking.firebase.FirebaseBasicEventsMapper;
import com.zendemex.tracking.firebase.FirebaseEcommerceEventsMapper;
import com.zendemex.tracking.firebase.FirebaseEventBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesFirebaseEventBuilder$app_21_46_productionReleaseFactory implements Factory<FirebaseEventBuilder> {
  private final TrackingModule module;

  /**
   * Although the field name says processor, this is a provider of FirebaseBasicEventsMapper, which
   * becomes the first argument to the module method.
   */
  private final Provider<FirebaseBasicEventsMapper> firebaseBasicEventProcessorProvider;

  /**
   * A provider of FirebaseEcommerceEventsMapper, passed as the second argument. Swapping the order
   * of the two mappers in the call would not compile, because their types differ.
   */
  private final Provider<FirebaseEcommerceEventsMapper> firebaseEcommerceEventProcessorProvider;

  public TrackingModule_ProvidesFirebaseEventBuilder$app_21_46_productionReleaseFactory(
      TrackingModule module,
      Provider<FirebaseBasicEventsMapper> firebaseBasicEventProcessorProvider,
      Provider<FirebaseEcommerceEventsMapper> firebaseEcommerceEventProcessorProvider) {
    this.module = module;
    this.firebaseBasicEventProcessorProvider = firebaseBasicEventProcessorProvider;
    this.firebaseEcommerceEventProcessorProvider = firebaseEcommerceEventProcessorProvider;
  }

  @Override
  public FirebaseEventBuilder get() {
    // The basic mapper is requested before the e-commerce mapper, so an exception from the first
    // provider means the second is never asked.
    return providesFirebaseEventBuilder$app_21_46_productionRelease(module, firebaseBasicEventProcessorProvider.get(), firebaseEcommerceEventProcessorProvider.get());
  }

  public static TrackingModule_ProvidesFirebaseEventBuilder$app_21_46_productionReleaseFactory create(
      TrackingModule module,
      Provider<FirebaseBasicEventsMapper> firebaseBasicEventProcessorProvider,
      Provider<FirebaseEcommerceEventsMapper> firebaseEcommerceEventProcessorProvider) {
    return new TrackingModule_ProvidesFirebaseEventBuilder$app_21_46_productionReleaseFactory(module, firebaseBasicEventProcessorProvider, firebaseEcommerceEventProcessorProvider);
  }

  /**
   * Keeps the module method's name exactly, including its suffix, because it must match
   * TrackingModule's method for the call below to compile.
   */
  public static FirebaseEventBuilder providesFirebaseEventBuilder$app_21_46_productionRelease(
      TrackingModule instance, FirebaseBasicEventsMapper firebaseBasicEventProcessor,
      FirebaseEcommerceEventsMapper firebaseEcommerceEventProcessor) {
    // A null builder from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseEventBuilder$app_21_46_productionRelease(firebaseBasicEventProcessor, firebaseEcommerceEventProcessor));
  }
}

/*
 * Builds a FirebaseTracker from six inputs: a Context, a FirebaseAnalyticsHelper, a
 * FirebaseEventBuilder, a FirebaseParamsProvider, a production-build flag and a customer-id
 * function. It calls TrackingModule.providerFirebaseTracker to do this. create stores the module
 * and six providers. get resolves all six on every call and passes them to the static
 * providerFirebaseTracker, which invokes the module and null-checks the tracker. The event builder
 * this class consumes has the same type that
 * TrackingModule_ProvidesFirebaseEventBuilder$app_21_46_productionReleaseFactory produces.
 */
package com.zendemex.androidapp.di.modules;

import android.content.Context;

import com.zendemex.tracking.firebase.FirebaseAnalyticsHelper;
import com.zendemex.tracking.firebase.FirebaseEventBuilder;
import com.zendemex.tracking.firebase.FirebaseParamsProvider;
import com.zendemex.tracking.firebase.FirebaseTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class TrackingModule_ProviderFirebaseTrackerFactory implements Factory<FirebaseTracker> {
  private final TrackingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  private final Provider<FirebaseEventBuilder> firebaseEventBuilderProvider;

  /**
   * Holds a provider of FirebaseParamsProvider objects. The object itself is passed to the module,
   * and no parameters are read here.
   */
  private final Provider<FirebaseParamsProvider> firebaseParamsProvider;

  /**
   * This provider returns a boxed Boolean, but the module method takes a primitive.
   */
  private final Provider<Boolean> isProductionBuildProvider;

  /**
   * Yields a function rather than a customer id, so the id is not read when the tracker is built.
   */
  private final Provider<Function0<String>> customerIdProvider;

  public TrackingModule_ProviderFirebaseTrackerFactory(TrackingModule module,
      Provider<Context> contextProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<FirebaseEventBuilder> firebaseEventBuilderProvider,
      Provider<FirebaseParamsProvider> firebaseParamsProvider,
      Provider<Boolean> isProductionBuildProvider,
      Provider<Function0<String>> customerIdProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.firebaseEventBuilderProvider = firebaseEventBuilderProvider;
    this.firebaseParamsProvider = firebaseParamsProvider;
    this.isProductionBuildProvider = isProductionBuildProvider;
    this.customerIdProvider = customerIdProvider;
  }

  @Override
  public FirebaseTracker get() {
    // The providers are read in declaration order. Auto-unboxing isProductionBuildProvider.get()
    // throws NullPointerException if that provider returns null, after the first four dependencies
    // have already been resolved.
    return providerFirebaseTracker(module, contextProvider.get(), firebaseAnalyticsHelperProvider.get(), firebaseEventBuilderProvider.get(), firebaseParamsProvider.get(), isProductionBuildProvider.get(), customerIdProvider.get());
  }

  public static TrackingModule_ProviderFirebaseTrackerFactory create(TrackingModule module,
      Provider<Context> contextProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<FirebaseEventBuilder> firebaseEventBuilderProvider,
      Provider<FirebaseParamsProvider> firebaseParamsProvider,
      Provider<Boolean> isProductionBuildProvider,
      Provider<Function0<String>> customerIdProvider) {
    return new TrackingModule_ProviderFirebaseTrackerFactory(module, contextProvider, firebaseAnalyticsHelperProvider, firebaseEventBuilderProvider, firebaseParamsProvider, isProductionBuildProvider, customerIdProvider);
  }

  /**
   * This method takes ready-made objects, so it lets a caller build the tracker without providers.
   * The flag must already be a primitive boolean.
   */
  public static FirebaseTracker providerFirebaseTracker(TrackingModule instance, Context context,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper, FirebaseEventBuilder firebaseEventBuilder,
      FirebaseParamsProvider firebaseParamsProvider, boolean isProductionBuild,
      Function0<String> customerId) {
    // checkNotNullFromProvides throws NullPointerException if providerFirebaseTracker returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providerFirebaseTracker(context, firebaseAnalyticsHelper, firebaseEventBuilder, firebaseParamsProvider, isProductionBuild, customerId));
  }
}

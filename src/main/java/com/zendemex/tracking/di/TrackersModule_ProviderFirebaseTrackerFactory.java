package com.zendemex.tracking.di;

import android.content.Context;

import com.zendemex.tracking.AnalyticsEventModifierChain;
import com.zendemex.tracking.AnalyticsEventValidatorChain;
import com.zendemex.tracking.firebase.FirebaseLifecycleCallbacks;
import com.zendemex.tracking.firebase.FirebaseTracker;
import com.zendemex.tracking.firebase.events.FirebaseAnalyticsHelper;
import com.zendemex.tracking.firebase.events.FirebaseEventBuilder;
import com.zendemex.tracking.firebase.events.FirebaseParamsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

/**
 * Dagger factory for FirebaseTracker; the logging flag is fixed at creation while the customer id
 * is read through Function0 each time it is invoked.
 */
public final class TrackersModule_ProviderFirebaseTrackerFactory implements Factory<FirebaseTracker> {
  public static FirebaseTracker providerFirebaseTracker(TrackersModule instance, Context context,
      FirebaseAnalyticsHelper analyticsHelper, FirebaseEventBuilder eventBuilder,
      FirebaseParamsProvider paramsProvider, boolean isLoggingEnabled,
      Function0<String> customerUniqueIdProvider,
      AnalyticsEventValidatorChain analyticsEventValidator,
      AnalyticsEventModifierChain analyticsEventModifier,
      FirebaseLifecycleCallbacks firebaseLifecycleCallbacks) {
    // All nine arguments pass through in the module method's order, including the validator and
    // modifier chains; a null result throws here.
    return Preconditions.checkNotNullFromProvides(instance.providerFirebaseTracker(context, analyticsHelper, eventBuilder, paramsProvider, isLoggingEnabled, customerUniqueIdProvider, analyticsEventValidator, analyticsEventModifier, firebaseLifecycleCallbacks));
  }
}

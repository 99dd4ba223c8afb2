/*
 * Builds a FirebaseTracker from nine dependencies, ranging from context and helper objects to a
 * logging flag, a customer id callable, validator and modifier chains, and lifecycle callbacks.
 * get() resolves every provider and passes the values to the static method, which calls
 * TrackersModule.providerFirebaseTracker with them in the same order and rejects a null result.
 * The logging flag comes in boxed and is unboxed when it is passed to the static method.
 */
package com.zendemex.tracking.di;

import android.content.Context;

import com.zendemex.tracking.AnalyticsEventModifierChain;
import com.zendemex.tracking.AnalyticsEventValidatorChain;
import com.zendemex.tracking.firebase.FirebaseLifecycleCallbacks;
import com.zendemex.tracking.firebase.FirebaseTracker;
import com.zendemex.tracking.firebase.FirebaseAnalyticsHelper;
import com.zendemex.tracking.firebase.events.FirebaseEventBuilder;
import com.zendemex.tracking.firebase.events.FirebaseParamsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class TrackersModule_ProviderFirebaseTrackerFactory implements Factory<FirebaseTracker> {
  private final TrackersModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  private final Provider<FirebaseEventBuilder> eventBuilderProvider;

  private final Provider<FirebaseParamsProvider> paramsProviderProvider;

  /**
   * The Boolean from this provider is unboxed to the boolean parameter isLoggingEnabled, so a null
   * value throws NullPointerException during get() before the module is reached.
   */
  private final Provider<Boolean> isLoggingEnabledProvider;

  /**
   * Provides a Function0<String> callable and not a resolved string; the tracker decides when to
   * call it.
   */
  private final Provider<Function0<String>> customerUniqueIdProviderProvider;

  /**
   * Supplies the AnalyticsEventValidatorChain, passed to the module as analyticsEventValidator.
   */
  private final Provider<AnalyticsEventValidatorChain> analyticsEventValidatorProvider;

  /**
   * Supplies the AnalyticsEventModifierChain, passed to the module as analyticsEventModifier.
   */
  private final Provider<AnalyticsEventModifierChain> analyticsEventModifierProvider;

  /**
   * Supplies the FirebaseLifecycleCallbacks object, the last argument to the module method.
   */
  private final Provider<FirebaseLifecycleCallbacks> firebaseLifecycleCallbacksProvider;

  public TrackersModule_ProviderFirebaseTrackerFactory(TrackersModule module, Provider<Context> contextProvider, Provider<FirebaseAnalyticsHelper> analyticsHelperProvider, Provider<FirebaseEventBuilder> eventBuilderProvider, Provider<FirebaseParamsProvider> paramsProviderProvider, Provider<Boolean> isLoggingEnabledProvider, Provider<Function0<String>> customerUniqueIdProviderProvider, Provider<AnalyticsEventValidatorChain> analyticsEventValidatorProvider, Provider<AnalyticsEventModifierChain> analyticsEventModifierProvider, Provider<FirebaseLifecycleCallbacks> firebaseLifecycleCallbacksProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.eventBuilderProvider = eventBuilderProvider;
    this.paramsProviderProvider = paramsProviderProvider;
    this.isLoggingEnabledProvider = isLoggingEnabledProvider;
    this.customerUniqueIdProviderProvider = customerUniqueIdProviderProvider;
    this.analyticsEventValidatorProvider = analyticsEventValidatorProvider;
    this.analyticsEventModifierProvider = analyticsEventModifierProvider;
    this.firebaseLifecycleCallbacksProvider = firebaseLifecycleCallbacksProvider;
  }

  @Override
  public FirebaseTracker get() {
    // The nine providers are called strictly in argument order, from context through lifecycle
    // callbacks. If any of them throws, the later providers are not called and the module method
    // does not run.
    return providerFirebaseTracker(module, contextProvider.get(), analyticsHelperProvider.get(), eventBuilderProvider.get(), paramsProviderProvider.get(), isLoggingEnabledProvider.get(), customerUniqueIdProviderProvider.get(), analyticsEventValidatorProvider.get(), analyticsEventModifierProvider.get(), firebaseLifecycleCallbacksProvider.get());
  }

  public static TrackersModule_ProviderFirebaseTrackerFactory create(TrackersModule module, Provider<Context> contextProvider, Provider<FirebaseAnalyticsHelper> analyticsHelperProvider, Provider<FirebaseEventBuilder> eventBuilderProvider, Provider<FirebaseParamsProvider> paramsProviderProvider, Provider<Boolean> isLoggingEnabledProvider, Provider<Function0<String>> customerUniqueIdProviderProvider, Provider<AnalyticsEventValidatorChain> analyticsEventValidatorProvider, Provider<AnalyticsEventModifierChain> analyticsEventModifierProvider, Provider<FirebaseLifecycleCallbacks> firebaseLifecycleCallbacksProvider) {
    // Only stores the module and the nine providers; none are called during construction.
    return new TrackersModule_ProviderFirebaseTrackerFactory(module, contextProvider, analyticsHelperProvider, eventBuilderProvider, paramsProviderProvider, isLoggingEnabledProvider, customerUniqueIdProviderProvider, analyticsEventValidatorProvider, analyticsEventModifierProvider, firebaseLifecycleCallbacksProvider);
  }

  public static FirebaseTracker providerFirebaseTracker(TrackersModule instance, Context context,
      FirebaseAnalyticsHelper analyticsHelper, FirebaseEventBuilder eventBuilder,
      FirebaseParamsProvider paramsProvider, boolean isLoggingEnabled,
      Function0<String> customerUniqueIdProvider,
      AnalyticsEventValidatorChain analyticsEventValidator,
      AnalyticsEventModifierChain analyticsEventModifier,
      FirebaseLifecycleCallbacks firebaseLifecycleCallbacks) {
    // Forwards the resolved values in the order they were resolved. checkNotNullFromProvides
    // throws NullPointerException if the module method returns null, so a FirebaseTracker handed
    // out here is never null.
    return Preconditions.checkNotNullFromProvides(instance.providerFirebaseTracker(context, analyticsHelper, eventBuilder, paramsProvider, isLoggingEnabled, customerUniqueIdProvider, analyticsEventValidator, analyticsEventModifier, firebaseLifecycleCallbacks));
  }
}

/*
 * Fills eight fields of an HFAnalyticsInitializer: the AdjustTracker, FirebaseTracker,
 * OptimizelyTracker and StatsigTracker, a CustomerAttributesRepository, a TrackingInterceptor, the
 * HFAnalytics instance and a debug flag. injectMembers resolves and assigns them one by one in
 * that order, each through a public static method a component can also call alone. Nothing is
 * validated, so a null from any provider is stored, except for the debug flag, which fails on
 * unboxing. The assignments are not atomic as a group: if a provider throws midway, earlier fields
 * stay set and later ones keep their prior values.
 */
package com.zendemex.androidapp.initializer;

import com.zendemex.data.customer.CustomerAttributesRepository;
import com.zendemex.tracking.HFAnalytics;
import com.zendemex.tracking.TrackingInterceptor;
import com.zendemex.tracking.adjust.AdjustTracker;
import com.zendemex.tracking.firebase.FirebaseTracker;
import com.zendemex.tracking.optimizely.OptimizelyTracker;
import com.zendemex.tracking.statsig.StatsigTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HFAnalyticsInitializer_MembersInjector implements MembersInjector<HFAnalyticsInitializer> {
  private final Provider<AdjustTracker> adjustTrackerProvider;

  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  private final Provider<OptimizelyTracker> optimizelyTrackerProvider;

  private final Provider<StatsigTracker> statsigTrackerProvider;

  private final Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider;

  private final Provider<TrackingInterceptor> trackingInterceptorProvider;

  private final Provider<HFAnalytics> hfAnalyticsProvider;

  private final Provider<Boolean> isDebugProvider;

  public HFAnalyticsInitializer_MembersInjector(Provider<AdjustTracker> adjustTrackerProvider, Provider<FirebaseTracker> firebaseTrackerProvider, Provider<OptimizelyTracker> optimizelyTrackerProvider, Provider<StatsigTracker> statsigTrackerProvider, Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider, Provider<TrackingInterceptor> trackingInterceptorProvider, Provider<HFAnalytics> hfAnalyticsProvider, Provider<Boolean> isDebugProvider) {
    this.adjustTrackerProvider = adjustTrackerProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.optimizelyTrackerProvider = optimizelyTrackerProvider;
    this.statsigTrackerProvider = statsigTrackerProvider;
    this.customerAttributesRepositoryProvider = customerAttributesRepositoryProvider;
    this.trackingInterceptorProvider = trackingInterceptorProvider;
    this.hfAnalyticsProvider = hfAnalyticsProvider;
    this.isDebugProvider = isDebugProvider;
  }

  @Override
  public void injectMembers(HFAnalyticsInitializer instance) {
    // Trackers are resolved first, in the order Adjust, Firebase, Optimizely, Statsig; this fixes
    // only when each provider is asked, which matters only if providers have side effects.
    injectAdjustTracker(instance, adjustTrackerProvider.get());
    injectFirebaseTracker(instance, firebaseTrackerProvider.get());
    injectOptimizelyTracker(instance, optimizelyTrackerProvider.get());
    injectStatsigTracker(instance, statsigTrackerProvider.get());
    injectCustomerAttributesRepository(instance, customerAttributesRepositoryProvider.get());
    injectTrackingInterceptor(instance, trackingInterceptorProvider.get());
    // HFAnalytics is fetched after the trackers and interceptor, but it arrives through its own
    // provider and is not built from the fields set above.
    injectHfAnalytics(instance, hfAnalyticsProvider.get());
    // Unboxing happens when the value is passed to injectIsDebug, so a null Boolean throws here
    // after the other seven fields are assigned.
    injectIsDebug(instance, isDebugProvider.get());
  }

  public static void injectAdjustTracker(HFAnalyticsInitializer instance,
      AdjustTracker adjustTracker) {
    instance.adjustTracker = adjustTracker;
  }

  public static void injectFirebaseTracker(HFAnalyticsInitializer instance,
      FirebaseTracker firebaseTracker) {
    instance.firebaseTracker = firebaseTracker;
  }

  public static void injectOptimizelyTracker(HFAnalyticsInitializer instance,
      OptimizelyTracker optimizelyTracker) {
    instance.optimizelyTracker = optimizelyTracker;
  }

  public static void injectStatsigTracker(HFAnalyticsInitializer instance,
      StatsigTracker statsigTracker) {
    instance.statsigTracker = statsigTracker;
  }

  public static void injectCustomerAttributesRepository(HFAnalyticsInitializer instance,
      CustomerAttributesRepository customerAttributesRepository) {
    instance.customerAttributesRepository = customerAttributesRepository;
  }

  public static void injectTrackingInterceptor(HFAnalyticsInitializer instance,
      TrackingInterceptor trackingInterceptor) {
    instance.trackingInterceptor = trackingInterceptor;
  }

  public static void injectHfAnalytics(HFAnalyticsInitializer instance, HFAnalytics hfAnalytics) {
    instance.hfAnalytics = hfAnalytics;
  }

  public static void injectIsDebug(HFAnalyticsInitializer instance, boolean isDebug) {
    // Stores a primitive, so this field can never hold null, unlike the seven object fields.
    instance.isDebug = isDebug;
  }
}

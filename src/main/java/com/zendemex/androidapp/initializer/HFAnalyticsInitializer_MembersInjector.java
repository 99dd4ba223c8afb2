package com.zendemex.androidapp.initializer;

import com.zendemex.data.customer.CustomerAttributesRepository;
import com.zendemex.tracking.HFAnalytics;
import com.zendemex.tracking.TrackingInterceptor;
import com.zendemex.tracking.adjust.AdjustTracker;
import com.zendemex.tracking.firebase.FirebaseTracker;
import com.zendemex.tracking.optimizely.OptimizelyTracker;
import com.zendemex.tracking.statsig.StatsigTracker;

import dagger.MembersInjector;

/**
 * Field setters for the analytics initializer; each tracker and helper field stays null until its
 * method runs.
 */
public final class HFAnalyticsInitializer_MembersInjector implements MembersInjector<HFAnalyticsInitializer> {
  /**
   * Stores the Adjust tracker as given, without checking it.
   */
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

  /**
   * Stores the Statsig tracker alongside the other trackers; each is set separately.
   */
  public static void injectStatsigTracker(HFAnalyticsInitializer instance,
      StatsigTracker statsigTracker) {
    instance.statsigTracker = statsigTracker;
  }

  public static void injectCustomerAttributesRepository(HFAnalyticsInitializer instance,
      CustomerAttributesRepository customerAttributesRepository) {
    instance.customerAttributesRepository = customerAttributesRepository;
  }

  /**
   * Sets the interceptor field; nothing here ties it to the trackers set by the other methods.
   */
  public static void injectTrackingInterceptor(HFAnalyticsInitializer instance,
      TrackingInterceptor trackingInterceptor) {
    instance.trackingInterceptor = trackingInterceptor;
  }

  /**
   * Sets the analytics instance the initializer configures.
   */
  public static void injectHfAnalytics(HFAnalyticsInitializer instance, HFAnalytics hfAnalytics) {
    instance.hfAnalytics = hfAnalytics;
  }

  /**
   * Primitive flag; false until this method runs.
   */
  public static void injectIsDebug(HFAnalyticsInitializer instance, boolean isDebug) {
    instance.isDebug = isDebug;
  }
}

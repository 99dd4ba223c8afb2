package com.zendemex.tracking;

import android.content.Context;

/**
 * Base of the trackers that HFAnalytics sends events to.
 */
public abstract class AnalyticsTracker {

  protected final Context context;

  private TrackingInterceptor trackingInterceptor;

  public AnalyticsTracker(Context context) {
    this.context = context;
  }

  /**
   * Runs initTracker, then keeps the interceptor for later events. Trackers here do no logging of
   * their own, so enableLogging is not kept.
   */
  public void initialize(boolean enableLogging, TrackingInterceptor trackingInterceptor) {
    initTracker();
    this.trackingInterceptor = trackingInterceptor;
  }

  public abstract String getName();

  protected abstract void initTracker();

  public abstract void sendEvent(AnalyticsEvent event);

  /**
   * Hands the event to the interceptor; events sent before initialize reach no interceptor.
   */
  protected void addEventToInterceptor(AnalyticsEvent event, String trackerName) {
    if (trackingInterceptor != null) {
      trackingInterceptor.intercept(event, trackerName);
    }
  }
}

/*
 * Hands out one shared, stateless factory for PaymentFailedTrackingHelper. The holder class is
 * initialized on the first create() call, and each get() returns a freshly constructed helper.
 */
package com.zendemex.androidapp.ui.flows.main.settings.payment;

import dagger.internal.Factory;

public final class PaymentFailedTrackingHelper_Factory implements Factory<PaymentFailedTrackingHelper> {
  @Override
  public PaymentFailedTrackingHelper get() {
    return newInstance();
  }

  public static PaymentFailedTrackingHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentFailedTrackingHelper newInstance() {
    return new PaymentFailedTrackingHelper();
  }

  private static final class InstanceHolder {
    private static final PaymentFailedTrackingHelper_Factory INSTANCE = new PaymentFailedTrackingHelper_Factory();
  }
}

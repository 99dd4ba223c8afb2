/*
 * Dagger factory for DiscountCommunicationTrackingLabelMapper, which needs no dependencies; one
 * shared factory instance is handed out by create.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountCommunication;

import dagger.internal.Factory;

public final class DiscountCommunicationTrackingLabelMapper_Factory implements Factory<DiscountCommunicationTrackingLabelMapper> {
  @Override
  public DiscountCommunicationTrackingLabelMapper get() {
    return newInstance();
  }

  public static DiscountCommunicationTrackingLabelMapper_Factory create() {
    // The JVM initializes InstanceHolder on first access to INSTANCE, so the single factory is
    // created lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static DiscountCommunicationTrackingLabelMapper newInstance() {
    return new DiscountCommunicationTrackingLabelMapper();
  }

  private static final class InstanceHolder {
    private static final DiscountCommunicationTrackingLabelMapper_Factory INSTANCE = new DiscountCommunicationTrackingLabelMapper_Factory();
  }
}

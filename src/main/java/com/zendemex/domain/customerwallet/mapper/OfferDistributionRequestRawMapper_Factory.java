/*
 * Creates OfferDistributionRequestRawMapper objects with the no-argument constructor. create hands
 * out one shared factory, while get and newInstance return a fresh mapper on each call.
 */
package com.zendemex.domain.customerwallet.mapper;

import dagger.internal.Factory;

public final class OfferDistributionRequestRawMapper_Factory implements Factory<OfferDistributionRequestRawMapper> {
  @Override
  public OfferDistributionRequestRawMapper get() {
    return newInstance();
  }

  public static OfferDistributionRequestRawMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferDistributionRequestRawMapper newInstance() {
    return new OfferDistributionRequestRawMapper();
  }

  /**
   * The JVM initialises this holder only when create first reads INSTANCE, and only once.
   */
  private static final class InstanceHolder {
    private static final OfferDistributionRequestRawMapper_Factory INSTANCE = new OfferDistributionRequestRawMapper_Factory();
  }
}

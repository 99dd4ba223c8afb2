/*
 * Creates OneTimeDiscountCampaignMapper objects with no dependencies; get() and newInstance each
 * build a fresh mapper per call, while create() hands back one shared factory.
 */
package com.zendemex.domain.discount.communication.crm.onetime;

import dagger.internal.Factory;

public final class OneTimeDiscountCampaignMapper_Factory implements Factory<OneTimeDiscountCampaignMapper> {
  @Override
  public OneTimeDiscountCampaignMapper get() {
    return newInstance();
  }

  public static OneTimeDiscountCampaignMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OneTimeDiscountCampaignMapper newInstance() {
    return new OneTimeDiscountCampaignMapper();
  }

  /**
   * This holder class is loaded only when create() first reads INSTANCE, which gives lazy,
   * thread-safe initialization of the single factory.
   */
  private static final class InstanceHolder {
    private static final OneTimeDiscountCampaignMapper_Factory INSTANCE = new OneTimeDiscountCampaignMapper_Factory();
  }
}

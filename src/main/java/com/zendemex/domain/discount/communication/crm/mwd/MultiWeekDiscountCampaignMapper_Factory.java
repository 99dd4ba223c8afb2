/*
 * Supplies MultiWeekDiscountCampaignMapper objects that take no dependencies, so get() just
 * delegates to newInstance and returns a new mapper on each call.
 */
package com.zendemex.domain.discount.communication.crm.mwd;

import dagger.internal.Factory;

public final class MultiWeekDiscountCampaignMapper_Factory implements Factory<MultiWeekDiscountCampaignMapper> {
  @Override
  public MultiWeekDiscountCampaignMapper get() {
    return newInstance();
  }

  public static MultiWeekDiscountCampaignMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MultiWeekDiscountCampaignMapper newInstance() {
    return new MultiWeekDiscountCampaignMapper();
  }

  /**
   * The JVM initializes this holder class only when create() first reads INSTANCE, giving lazy,
   * thread-safe setup of one field-less factory shared by all callers.
   */
  private static final class InstanceHolder {
    private static final MultiWeekDiscountCampaignMapper_Factory INSTANCE = new MultiWeekDiscountCampaignMapper_Factory();
  }
}

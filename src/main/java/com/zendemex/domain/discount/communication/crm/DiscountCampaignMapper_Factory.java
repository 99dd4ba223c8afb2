/*
 * Builds DiscountCampaignMapper, which takes a one-time discount campaign mapper and a multi-week
 * discount campaign mapper through its constructor. The factory keeps one provider for each. On
 * get(), it resolves the one-time mapper first and the multi-week mapper second, then calls
 * newInstance.
 */
package com.zendemex.domain.discount.communication.crm;

import com.zendemex.domain.discount.communication.crm.mwd.MultiWeekDiscountCampaignMapper;
import com.zendemex.domain.discount.communication.crm.onetime.OneTimeDiscountCampaignMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountCampaignMapper_Factory implements Factory<DiscountCampaignMapper> {
  private final Provider<OneTimeDiscountCampaignMapper> oneTimeDiscountCampaignMapperProvider;

  private final Provider<MultiWeekDiscountCampaignMapper> multiWeekDiscountCampaignMapperProvider;

  public DiscountCampaignMapper_Factory(
      Provider<OneTimeDiscountCampaignMapper> oneTimeDiscountCampaignMapperProvider,
      Provider<MultiWeekDiscountCampaignMapper> multiWeekDiscountCampaignMapperProvider) {
    this.oneTimeDiscountCampaignMapperProvider = oneTimeDiscountCampaignMapperProvider;
    this.multiWeekDiscountCampaignMapperProvider = multiWeekDiscountCampaignMapperProvider;
  }

  @Override
  public DiscountCampaignMapper get() {
    // Both providers are asked on every call, so a new DiscountCampaignMapper is made each time,
    // even if the providers return shared mappers.
    return newInstance(oneTimeDiscountCampaignMapperProvider.get(), multiWeekDiscountCampaignMapperProvider.get());
  }

  public static DiscountCampaignMapper_Factory create(
      Provider<OneTimeDiscountCampaignMapper> oneTimeDiscountCampaignMapperProvider,
      Provider<MultiWeekDiscountCampaignMapper> multiWeekDiscountCampaignMapperProvider) {
    return new DiscountCampaignMapper_Factory(oneTimeDiscountCampaignMapperProvider, multiWeekDiscountCampaignMapperProvider);
  }

  /**
   * The one-time mapper comes first and the multi-week mapper second. Their types differ, so a
   * call with the arguments swapped does not compile.
   */
  public static DiscountCampaignMapper newInstance(
      OneTimeDiscountCampaignMapper oneTimeDiscountCampaignMapper,
      MultiWeekDiscountCampaignMapper multiWeekDiscountCampaignMapper) {
    return new DiscountCampaignMapper(oneTimeDiscountCampaignMapper, multiWeekDiscountCampaignMapper);
  }
}

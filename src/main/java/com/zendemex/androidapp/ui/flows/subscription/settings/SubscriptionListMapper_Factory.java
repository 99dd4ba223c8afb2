/*
 * Builds SubscriptionListMapper for Dagger from a SubscriptionUiModelMapper in the mymenu package
 * and a BlockedMessageMapper, the type BlockedMessageMapper_Factory produces. Both Providers are
 * resolved only inside get(), which creates a new list mapper per call.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings;

import com.zendemex.androidapp.ui.flows.main.tabs.mymenu.SubscriptionUiModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionListMapper_Factory implements Factory<SubscriptionListMapper> {
  private final Provider<SubscriptionUiModelMapper> subscriptionMapperProvider;

  private final Provider<BlockedMessageMapper> blockedMessageMapperProvider;

  public SubscriptionListMapper_Factory(
      Provider<SubscriptionUiModelMapper> subscriptionMapperProvider,
      Provider<BlockedMessageMapper> blockedMessageMapperProvider) {
    this.subscriptionMapperProvider = subscriptionMapperProvider;
    this.blockedMessageMapperProvider = blockedMessageMapperProvider;
  }

  @Override
  public SubscriptionListMapper get() {
    // The per-subscription mapper is requested before the blocked-message mapper, following the
    // argument order.
    return newInstance(subscriptionMapperProvider.get(), blockedMessageMapperProvider.get());
  }

  public static SubscriptionListMapper_Factory create(
      Provider<SubscriptionUiModelMapper> subscriptionMapperProvider,
      Provider<BlockedMessageMapper> blockedMessageMapperProvider) {
    return new SubscriptionListMapper_Factory(subscriptionMapperProvider, blockedMessageMapperProvider);
  }

  /**
   * Assembles the list mapper from mappers that are already resolved, in constructor order.
   */
  public static SubscriptionListMapper newInstance(SubscriptionUiModelMapper subscriptionMapper,
      BlockedMessageMapper blockedMessageMapper) {
    return new SubscriptionListMapper(subscriptionMapper, blockedMessageMapper);
  }
}

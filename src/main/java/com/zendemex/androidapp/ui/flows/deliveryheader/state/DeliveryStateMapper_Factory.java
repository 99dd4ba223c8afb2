/*
 * Assembles DeliveryStateMapper from seven collaborators: a StringProvider, the discount-awareness
 * mapper, the DeliveryFormatter and four message providers (on-the-way, early-or-delayed, delayed
 * and packing). The factory holds one Provider per collaborator and calls them only inside get(),
 * so building the factory resolves nothing and cannot fail because a dependency is missing.
 * create(), the constructor, get() and newInstance() all use the same parameter order. Adding or
 * reordering a collaborator therefore means changing all four together and keeping that order
 * identical.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.state;

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.mapper.DiscountAwarenessUiModelMapper;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryStateMapper_Factory implements Factory<DeliveryStateMapper> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<DiscountAwarenessUiModelMapper> discountAwarenessUiModelMapperProvider;

  private final Provider<DeliveryFormatter> deliveryFormatterProvider;

  private final Provider<OnTheWayDeliveryMessageProvider> onTheWayDeliveryMessageProvider;

  private final Provider<EarlyOrDelayedDeliveryMessageProvider> earlyOrDelayedDeliveryMessageProvider;

  private final Provider<DelayedDeliveryMessageProvider> delayedDeliveryMessageProvider;

  private final Provider<PackingDeliveryMessageProvider> packingDeliveryMessageProvider;

  /**
   * Stores the references without null checks and without calling them. A Provider that is null or
   * misconfigured shows up only at the first get().
   */
  public DeliveryStateMapper_Factory(Provider<StringProvider> stringProvider,
      Provider<DiscountAwarenessUiModelMapper> discountAwarenessUiModelMapperProvider,
      Provider<DeliveryFormatter> deliveryFormatterProvider,
      Provider<OnTheWayDeliveryMessageProvider> onTheWayDeliveryMessageProvider,
      Provider<EarlyOrDelayedDeliveryMessageProvider> earlyOrDelayedDeliveryMessageProvider,
      Provider<DelayedDeliveryMessageProvider> delayedDeliveryMessageProvider,
      Provider<PackingDeliveryMessageProvider> packingDeliveryMessageProvider) {
    this.stringProvider = stringProvider;
    this.discountAwarenessUiModelMapperProvider = discountAwarenessUiModelMapperProvider;
    this.deliveryFormatterProvider = deliveryFormatterProvider;
    this.onTheWayDeliveryMessageProvider = onTheWayDeliveryMessageProvider;
    this.earlyOrDelayedDeliveryMessageProvider = earlyOrDelayedDeliveryMessageProvider;
    this.delayedDeliveryMessageProvider = delayedDeliveryMessageProvider;
    this.packingDeliveryMessageProvider = packingDeliveryMessageProvider;
  }

  @Override
  public DeliveryStateMapper get() {
    // Calls the seven Providers in parameter order, from the string Provider first to the packing
    // Provider last, then passes the results to newInstance. If an earlier Provider throws, the
    // later ones are never invoked. Each successful call yields a new DeliveryStateMapper.
    return newInstance(stringProvider.get(), discountAwarenessUiModelMapperProvider.get(), deliveryFormatterProvider.get(), onTheWayDeliveryMessageProvider.get(), earlyOrDelayedDeliveryMessageProvider.get(), delayedDeliveryMessageProvider.get(), packingDeliveryMessageProvider.get());
  }

  public static DeliveryStateMapper_Factory create(Provider<StringProvider> stringProvider,
      Provider<DiscountAwarenessUiModelMapper> discountAwarenessUiModelMapperProvider,
      Provider<DeliveryFormatter> deliveryFormatterProvider,
      Provider<OnTheWayDeliveryMessageProvider> onTheWayDeliveryMessageProvider,
      Provider<EarlyOrDelayedDeliveryMessageProvider> earlyOrDelayedDeliveryMessageProvider,
      Provider<DelayedDeliveryMessageProvider> delayedDeliveryMessageProvider,
      Provider<PackingDeliveryMessageProvider> packingDeliveryMessageProvider) {
    return new DeliveryStateMapper_Factory(stringProvider, discountAwarenessUiModelMapperProvider, deliveryFormatterProvider, onTheWayDeliveryMessageProvider, earlyOrDelayedDeliveryMessageProvider, delayedDeliveryMessageProvider, packingDeliveryMessageProvider);
  }

  /**
   * Constructs the mapper directly from instances the caller already holds, with no Provider
   * lookup. The argument order must match the DeliveryStateMapper constructor.
   */
  public static DeliveryStateMapper newInstance(StringProvider stringProvider,
      DiscountAwarenessUiModelMapper discountAwarenessUiModelMapper,
      DeliveryFormatter deliveryFormatter,
      OnTheWayDeliveryMessageProvider onTheWayDeliveryMessageProvider,
      EarlyOrDelayedDeliveryMessageProvider earlyOrDelayedDeliveryMessageProvider,
      DelayedDeliveryMessageProvider delayedDeliveryMessageProvider,
      PackingDeliveryMessageProvider packingDeliveryMessageProvider) {
    return new DeliveryStateMapper(stringProvider, discountAwarenessUiModelMapper, deliveryFormatter, onTheWayDeliveryMessageProvider, earlyOrDelayedDeliveryMessageProvider, delayedDeliveryMessageProvider, packingDeliveryMessageProvider);
  }
}

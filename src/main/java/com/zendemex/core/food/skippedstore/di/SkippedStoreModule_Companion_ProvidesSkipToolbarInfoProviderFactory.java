/*
 * Dagger factory that builds a new SkipToolbarInfoProvider on each get call from three Providers:
 * week state, strings and delivery formatting. It passes their current values to the module's
 * companion method. The static create method wraps existing providers in a factory, and the static
 * construction method serves callers that already hold the instances. The providers are only
 * stored at construction; none is read until get.
 */
package com.zendemex.core.food.skippedstore.di;

import com.zendemex.core.food.skippedstore.api.domain.SkippedStoreInfoStateProvider;
import com.zendemex.core.food.skippedstore.api.ui.skiptoolbarinfo.provider.SkipToolbarInfoProvider;
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter;
import com.zendemex.localisation.StringProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SkippedStoreModule_Companion_ProvidesSkipToolbarInfoProviderFactory implements Factory<SkipToolbarInfoProvider> {
  private final Provider<SkippedStoreInfoStateProvider> skippedStoreInfoStateProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<DeliveryFormatter> deliveryFormatter;

  public SkippedStoreModule_Companion_ProvidesSkipToolbarInfoProviderFactory(
      Provider<SkippedStoreInfoStateProvider> skippedStoreInfoStateProvider,
      Provider<StringProvider> stringProvider, Provider<DeliveryFormatter> deliveryFormatter) {
    this.skippedStoreInfoStateProvider = skippedStoreInfoStateProvider;
    this.stringProvider = stringProvider;
    this.deliveryFormatter = deliveryFormatter;
  }

  @Override
  public SkipToolbarInfoProvider get() {
    // Each call asks every provider again, so a dependency that yields new objects gives each
    // toolbar provider its own copy.
    return providesSkipToolbarInfoProvider(skippedStoreInfoStateProvider.get(), stringProvider.get(), deliveryFormatter.get());
  }

  public static SkippedStoreModule_Companion_ProvidesSkipToolbarInfoProviderFactory create(
      Provider<SkippedStoreInfoStateProvider> skippedStoreInfoStateProvider,
      Provider<StringProvider> stringProvider, Provider<DeliveryFormatter> deliveryFormatter) {
    return new SkippedStoreModule_Companion_ProvidesSkipToolbarInfoProviderFactory(skippedStoreInfoStateProvider, stringProvider, deliveryFormatter);
  }

  public static SkipToolbarInfoProvider providesSkipToolbarInfoProvider(
      SkippedStoreInfoStateProvider skippedStoreInfoStateProvider, StringProvider stringProvider,
      DeliveryFormatter deliveryFormatter) {
    // checkNotNullFromProvides throws if the module method returns null, so a null binding fails
    // here rather than at its first use.
    return Preconditions.checkNotNullFromProvides(SkippedStoreModule.Companion.providesSkipToolbarInfoProvider(skippedStoreInfoStateProvider, stringProvider, deliveryFormatter));
  }
}

/*
 * Builds the BelowMinimumBannerEvent for the autosave graph by passing a screen source, a week id
 * provider and a boxes-received provider to the module's companion method. get() resolves all
 * three providers on each call and returns whatever the companion method yields for them. create()
 * only wraps the providers. The static bindsBelowMinimumBannerEvent lets callers skip the provider
 * layer, and checkNotNullFromProvides turns a null result into an exception instead of letting it
 * into the graph.
 */
package com.zendemex.features.food.autosave.di;

import com.zendemex.food.analytics.ScreenSourceProvider;
import com.zendemex.food.analytics.components.NumberOfBoxesReceivedProvider;
import com.zendemex.food.autosave.api.ui.analytics.events.BelowMinimumBannerEvent;
import com.zendemex.food.menu.api.domain.components.WeekIdProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoSaveFragmentModule_Companion_BindsBelowMinimumBannerEventFactory implements Factory<BelowMinimumBannerEvent> {
  private final Provider<ScreenSourceProvider> sourceProvider;

  private final Provider<WeekIdProvider> weekIdProvider;

  private final Provider<NumberOfBoxesReceivedProvider> numberOfBoxesReceivedProvider;

  public AutoSaveFragmentModule_Companion_BindsBelowMinimumBannerEventFactory(
      Provider<ScreenSourceProvider> sourceProvider,
      Provider<WeekIdProvider> weekIdProvider,
      Provider<NumberOfBoxesReceivedProvider> numberOfBoxesReceivedProvider) {
    this.sourceProvider = sourceProvider;
    this.weekIdProvider = weekIdProvider;
    this.numberOfBoxesReceivedProvider = numberOfBoxesReceivedProvider;
  }

  @Override
  public BelowMinimumBannerEvent get() {
    // There is no caching: every get() reads the three providers again, in argument order, and
    // calls the companion method anew.
    return bindsBelowMinimumBannerEvent(sourceProvider.get(), weekIdProvider.get(), numberOfBoxesReceivedProvider.get());
  }

  public static AutoSaveFragmentModule_Companion_BindsBelowMinimumBannerEventFactory create(
      Provider<ScreenSourceProvider> sourceProvider,
      Provider<WeekIdProvider> weekIdProvider,
      Provider<NumberOfBoxesReceivedProvider> numberOfBoxesReceivedProvider) {
    return new AutoSaveFragmentModule_Companion_BindsBelowMinimumBannerEventFactory(sourceProvider, weekIdProvider, numberOfBoxesReceivedProvider);
  }

  public static BelowMinimumBannerEvent bindsBelowMinimumBannerEvent(ScreenSourceProvider source,
      WeekIdProvider weekIdProvider, NumberOfBoxesReceivedProvider numberOfBoxesReceivedProvider) {
    return Preconditions.checkNotNullFromProvides(AutoSaveFragmentModule.Companion.bindsBelowMinimumBannerEvent(source, weekIdProvider, numberOfBoxesReceivedProvider));
  }
}

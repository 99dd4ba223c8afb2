/*
 * Supplies a PastDeliveriesTracker by gathering seven track-command objects and a
 * TrackingEventProcessor from their providers and handing them to providesPastDeliveriesTracker on
 * an AnalyticsModule instance. The module instance is fixed at construction, while the other
 * dependencies are fetched again on every get(). The static method takes already resolved values,
 * so callers with ready objects can skip the providers. The module's result passes a null check
 * before it is returned.
 */
package com.zendemex.features.pastdeliveries.di;

import com.zendemex.features.pastdeliveries.ui.analytics.command.FavoritesScrollTrackCommand;
import com.zendemex.features.pastdeliveries.ui.analytics.command.PastRecipesScrollTrackCommand;
import com.zendemex.features.pastdeliveries.ui.analytics.command.RecipeFavoriteTrackCommand;
import com.zendemex.features.pastdeliveries.ui.analytics.command.RecipesImpressionTrackCommand;
import com.zendemex.features.pastdeliveries.ui.analytics.command.TabClickTrackCommand;
import com.zendemex.features.pastdeliveries.ui.analytics.command.TapOnRecipeTrackCommand;
import com.zendemex.features.pastdeliveries.ui.analytics.command.ViewPastRecipesClickTrackCommand;
import com.zendemex.features.pastdeliveries.ui.analytics.tracker.PastDeliveriesTracker;
import com.zendemex.tracking.events.processor.TrackingEventProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesPastDeliveriesTrackerFactory implements Factory<PastDeliveriesTracker> {
  /**
   * Held as a plain instance rather than a Provider, because the tracker is built by calling a
   * method on this object.
   */
  private final AnalyticsModule module;

  /**
   * The seven command providers and the event-processor provider below are stored unchanged and
   * only read inside get().
   */
  private final Provider<TabClickTrackCommand> tabClickTrackCommand;

  private final Provider<ViewPastRecipesClickTrackCommand> viewPastRecipesClickTrackCommand;

  private final Provider<TapOnRecipeTrackCommand> tapOnRecipeTrackCommand;

  private final Provider<PastRecipesScrollTrackCommand> pastRecipesScrollTrackCommand;

  private final Provider<FavoritesScrollTrackCommand> favoritesScrollTrackCommand;

  private final Provider<RecipesImpressionTrackCommand> recipesImpressionTrackCommand;

  private final Provider<RecipeFavoriteTrackCommand> recipeFavoriteTrackCommand;

  private final Provider<TrackingEventProcessor> trackingEventProcessor;

  public AnalyticsModule_ProvidesPastDeliveriesTrackerFactory(AnalyticsModule module,
      Provider<TabClickTrackCommand> tabClickTrackCommand,
      Provider<ViewPastRecipesClickTrackCommand> viewPastRecipesClickTrackCommand,
      Provider<TapOnRecipeTrackCommand> tapOnRecipeTrackCommand,
      Provider<PastRecipesScrollTrackCommand> pastRecipesScrollTrackCommand,
      Provider<FavoritesScrollTrackCommand> favoritesScrollTrackCommand,
      Provider<RecipesImpressionTrackCommand> recipesImpressionTrackCommand,
      Provider<RecipeFavoriteTrackCommand> recipeFavoriteTrackCommand,
      Provider<TrackingEventProcessor> trackingEventProcessor) {
    this.module = module;
    this.tabClickTrackCommand = tabClickTrackCommand;
    this.viewPastRecipesClickTrackCommand = viewPastRecipesClickTrackCommand;
    this.tapOnRecipeTrackCommand = tapOnRecipeTrackCommand;
    this.pastRecipesScrollTrackCommand = pastRecipesScrollTrackCommand;
    this.favoritesScrollTrackCommand = favoritesScrollTrackCommand;
    this.recipesImpressionTrackCommand = recipesImpressionTrackCommand;
    this.recipeFavoriteTrackCommand = recipeFavoriteTrackCommand;
    this.trackingEventProcessor = trackingEventProcessor;
  }

  @Override
  public PastDeliveriesTracker get() {
    // Resolves all eight providers, in the same order as the constructor parameters, and asks the
    // module for a tracker; nothing from an earlier call is reused here.
    return providesPastDeliveriesTracker(module, tabClickTrackCommand.get(), viewPastRecipesClickTrackCommand.get(), tapOnRecipeTrackCommand.get(), pastRecipesScrollTrackCommand.get(), favoritesScrollTrackCommand.get(), recipesImpressionTrackCommand.get(), recipeFavoriteTrackCommand.get(), trackingEventProcessor.get());
  }

  /**
   * The argument order must match the module method's parameter list exactly, because the values
   * are passed through unchanged.
   */
  public static PastDeliveriesTracker providesPastDeliveriesTracker(AnalyticsModule instance,
      TabClickTrackCommand tabClickTrackCommand,
      ViewPastRecipesClickTrackCommand viewPastRecipesClickTrackCommand,
      TapOnRecipeTrackCommand tapOnRecipeTrackCommand,
      PastRecipesScrollTrackCommand pastRecipesScrollTrackCommand,
      FavoritesScrollTrackCommand favoritesScrollTrackCommand,
      RecipesImpressionTrackCommand recipesImpressionTrackCommand,
      RecipeFavoriteTrackCommand recipeFavoriteTrackCommand,
      TrackingEventProcessor trackingEventProcessor) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // successful call never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPastDeliveriesTracker(tabClickTrackCommand, viewPastRecipesClickTrackCommand, tapOnRecipeTrackCommand, pastRecipesScrollTrackCommand, favoritesScrollTrackCommand, recipesImpressionTrackCommand, recipeFavoriteTrackCommand, trackingEventProcessor));
  }
}

/*
 * Sends each browse command on the parent-category page to the one middleware that handles its
 * type, and returns that middleware's event stream typed as BrowseInternalEvent. The delegate
 * keeps no state of its own: it only chooses a collaborator and passes the command through. Any
 * command that matches no branch gets an empty stream, so it completes at once and produces no
 * events. The order and timing of events come from the chosen middleware; this class does not
 * merge or reorder them.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorypage.middleware

import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseCommand
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseInternalEvent
import com.zendemex.features.browsebycategories.ui.feature.analytics.middleware.BrowseByCategoriesAnalyticsMiddleware
import com.zendemex.features.browsebycategories.ui.feature.analytics.model.AnalyticsCommand
import com.zendemex.features.browsebycategories.ui.feature.crossselling.middleware.CrossSellingNavigationMiddleware
import com.zendemex.features.browsebycategories.ui.feature.crossselling.model.CrossSellingNavigationCommand
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.middleware.AddonSubscriptionConsumerMiddleware
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.middleware.AddonsPairingMiddleware
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.middleware.MealSelectorAddonMiddleware
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.middleware.MealSelectorConfirmActionsMiddleware
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.middleware.MealSelectorMiddleware
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.middleware.MealSelectorObserverMiddleware
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.RecipeCardCommand
import com.zendemex.features.browsebycategories.ui.feature.saveselection.middleware.SaveMealSelectionMiddleware
import com.zendemex.features.browsebycategories.ui.feature.saveselection.model.SaveSelectionCommand
import com.zendemex.features.browsebycategories.ui.feature.stickypill.middleware.StickyPillObserverMiddleware
import com.zendemex.features.browsebycategories.ui.feature.stickypill.model.StickyPillCommand
import com.zendemex.features.browsebycategories.ui.screen.categorypage.model.ParentCategoryCommand
import com.zendemex.base.presentation.tea.MiddlewareDelegate
import io.reactivex.rxjava3.core.Observable

/**
 * Each constructor-injected middleware is used by exactly one branch of processCommands. Adding a
 * new command type means adding a collaborator here and a matching branch below; otherwise the
 * command falls into the empty branch and is silently ignored.
 */
class ParentCategoryMiddlewareDelegate(
    private val loadInitialDataMiddleware: ParentCategoryLoadDataMiddleware,
    private val mealSelectorMiddleware: MealSelectorMiddleware,
    private val mealSelectorAddonMiddleware: MealSelectorAddonMiddleware,
    private val mealSelectorObserverMiddleware: MealSelectorObserverMiddleware,
    private val mealSelectorConfirmActionsMiddleware: MealSelectorConfirmActionsMiddleware,
    private val stickyPillObserverMiddleware: StickyPillObserverMiddleware,
    private val saveMealSelectionMiddleware: SaveMealSelectionMiddleware,
    private val addonsPairingMiddleware: AddonsPairingMiddleware,
    private val addonSubscriptionConsumerMiddleware: AddonSubscriptionConsumerMiddleware,
    private val crossSellingNavigationMiddleware: CrossSellingNavigationMiddleware,
    private val analyticsMiddleware: BrowseByCategoriesAnalyticsMiddleware,
) : MiddlewareDelegate<BrowseCommand, BrowseInternalEvent> {

    /**
     * The when checks types from top to bottom, and the first match wins. AnalyticsCommand is
     * matched by its whole type, so every analytics subtype goes to one middleware, while the
     * other branches each name a single nested command. For example, a
     * ParentCategoryCommand.LoadData goes to loadInitialDataMiddleware, and an unlisted
     * BrowseCommand returns Observable.empty(). The middlewares may return streams with different
     * element types, so cast checks each emitted item at runtime. An item that is not a
     * BrowseInternalEvent ends the stream with a ClassCastException error.
     */
    override fun processCommands(command: BrowseCommand): Observable<BrowseInternalEvent>  = when (command) {
        is ParentCategoryCommand.LoadData -> loadInitialDataMiddleware.execute(command)
        is RecipeCardCommand.MealSelection -> mealSelectorMiddleware.execute(command)
        is RecipeCardCommand.AddonSubscription -> mealSelectorAddonMiddleware.execute(command)
        is RecipeCardCommand.SubscribeToAddonSubscriptionConsumerEvents -> addonSubscriptionConsumerMiddleware.execute(command)
        is RecipeCardCommand.SubscribeToMealSelectionUpdates -> mealSelectorObserverMiddleware.execute(command)
        is RecipeCardCommand.ConfirmAction -> mealSelectorConfirmActionsMiddleware.execute(command)
        is RecipeCardCommand.AddonsPairingSelection -> addonsPairingMiddleware.execute(command)
        is StickyPillCommand.SubscribeToStickyPillUpdates -> stickyPillObserverMiddleware.execute(command)
        is SaveSelectionCommand.SaveSelectedMeals -> saveMealSelectionMiddleware.execute(command)
        is CrossSellingNavigationCommand.ProvideNavigation -> crossSellingNavigationMiddleware.execute(command)
        is AnalyticsCommand -> analyticsMiddleware.execute(command)
        else -> Observable.empty()
    }.cast(BrowseInternalEvent::class.java)
}

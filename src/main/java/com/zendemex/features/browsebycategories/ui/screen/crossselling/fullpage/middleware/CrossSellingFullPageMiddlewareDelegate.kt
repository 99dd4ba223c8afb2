/*
 * Dispatches each screen command by its runtime type to exactly one middleware and returns that
 * middleware's event stream. Any command type not listed gets an empty observable, so it produces
 * no events and no error. The result is cast to BrowseInternalEvent so that all branches share the
 * delegate's single return type.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.middleware

import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseCommand
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseInternalEvent
import com.zendemex.features.browsebycategories.ui.feature.analytics.middleware.BrowseByCategoriesAnalyticsMiddleware
import com.zendemex.features.browsebycategories.ui.feature.analytics.model.AnalyticsCommand
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.middleware.AddonSubscriptionConsumerMiddleware
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.middleware.MealSelectorAddonMiddleware
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.middleware.MealSelectorConfirmActionsMiddleware
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.middleware.MealSelectorMiddleware
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.middleware.MealSelectorObserverMiddleware
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.RecipeCardCommand
import com.zendemex.features.browsebycategories.ui.feature.saveselection.middleware.SaveMealSelectionMiddleware
import com.zendemex.features.browsebycategories.ui.feature.saveselection.model.SaveSelectionCommand
import com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.model.CrossSellingFullPageCommand
import com.zendemex.base.presentation.tea.MiddlewareDelegate
import io.reactivex.rxjava3.core.Observable

/**
 * Nine middlewares are injected, and each one serves exactly one branch of processCommands. Adding
 * a new command type requires both a new dependency here and a new branch there; otherwise the
 * command falls into the empty branch.
 */
class CrossSellingFullPageMiddlewareDelegate(
    private val loadInitialDataMiddleware: CrossSellingFullPageLoadInitialDataMiddleware,
    private val loadCategoriesMiddleware: CrossSellingFullPageLoadCategoriesMiddleware,
    private val mealSelectorMiddleware: MealSelectorMiddleware,
    private val mealSelectorAddonMiddleware: MealSelectorAddonMiddleware,
    private val mealSelectorObserverMiddleware: MealSelectorObserverMiddleware,
    private val mealSelectorConfirmActionsMiddleware: MealSelectorConfirmActionsMiddleware,
    private val addonSubscriptionConsumerMiddleware: AddonSubscriptionConsumerMiddleware,
    private val saveMealSelectionMiddleware: SaveMealSelectionMiddleware,
    private val analyticsMiddleware: BrowseByCategoriesAnalyticsMiddleware
) : MiddlewareDelegate<BrowseCommand, BrowseInternalEvent> {
    /**
     * when takes the first branch whose type matches, so order matters only if command types
     * overlap. AnalyticsCommand matches every subtype, while the RecipeCardCommand and
     * SaveSelectionCommand branches match only the listed subtypes. For example, a different
     * SaveSelectionCommand subtype reaches the else branch and is ignored. cast raises a
     * ClassCastException error in the stream if a middleware emits an item that is not a
     * BrowseInternalEvent.
     */
    override fun processCommands(command: BrowseCommand): Observable<BrowseInternalEvent> =
        when (command) {
            is CrossSellingFullPageCommand.LoadInitialData -> loadInitialDataMiddleware.execute(command)
            is CrossSellingFullPageCommand.LoadCategories -> loadCategoriesMiddleware.execute(command)
            is RecipeCardCommand.MealSelection -> mealSelectorMiddleware.execute(command)
            is RecipeCardCommand.ConfirmAction -> mealSelectorConfirmActionsMiddleware.execute(command)
            is RecipeCardCommand.SubscribeToMealSelectionUpdates -> mealSelectorObserverMiddleware.execute(command)
            is RecipeCardCommand.AddonSubscription -> mealSelectorAddonMiddleware.execute(command)
            is RecipeCardCommand.SubscribeToAddonSubscriptionConsumerEvents -> addonSubscriptionConsumerMiddleware.execute(command)
            is SaveSelectionCommand.SaveSelectedMeals -> saveMealSelectionMiddleware.execute(command)
            is AnalyticsCommand -> analyticsMiddleware.execute(command)
            else -> Observable.empty()
        }.cast(BrowseInternalEvent::class.java)
}

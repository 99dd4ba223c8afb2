/*
 * Routes each BrowseCommand from the cross selling screen to the middleware for its type and
 * returns that middleware's event stream. Command types with no branch get an empty stream, so
 * they raise no event here. The result is cast to BrowseInternalEvent so that all branches share
 * one return type.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.middleware

import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseCommand
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseInternalEvent
import com.zendemex.features.browsebycategories.ui.feature.analytics.middleware.BrowseByCategoriesAnalyticsMiddleware
import com.zendemex.features.browsebycategories.ui.feature.analytics.model.AnalyticsCommand
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.middleware.MealSelectorAddonMiddleware
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.middleware.MealSelectorConfirmActionsMiddleware
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.middleware.MealSelectorMiddleware
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.middleware.MealSelectorObserverMiddleware
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.RecipeCardCommand
import com.zendemex.features.browsebycategories.ui.feature.saveselection.middleware.SaveMealSelectionMiddleware
import com.zendemex.features.browsebycategories.ui.feature.saveselection.model.SaveSelectionCommand
import com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.model.CrossSellingCommand
import com.zendemex.base.presentation.tea.MiddlewareDelegate

import io.reactivex.rxjava3.core.Observable

/**
 * Holds one middleware per command family: initial data, meal selection, add-ons, selection
 * updates, confirm actions, saving and analytics.
 */
class CrossSellingMiddlewareDelegate(
    private val loadInitialDataMiddleware: CrossSellingLoadInitialDataMiddleware,
    private val mealSelectorMiddleware: MealSelectorMiddleware,
    private val mealSelectorAddonMiddleware: MealSelectorAddonMiddleware,
    private val mealSelectorObserverMiddleware: MealSelectorObserverMiddleware,
    private val mealSelectorConfirmActionsMiddleware: MealSelectorConfirmActionsMiddleware,
    private val saveMealSelectionMiddleware: SaveMealSelectionMiddleware,
    private val analyticsMiddleware: BrowseByCategoriesAnalyticsMiddleware
) : MiddlewareDelegate<BrowseCommand, BrowseInternalEvent> {
    /**
     * Branches are is-checks tried from top to bottom, so a command that matches more than one
     * type goes to the first match. AnalyticsCommand is matched as a whole type, which covers
     * every subtype. cast turns any emitted item that is not a BrowseInternalEvent into a
     * ClassCastException error on the stream.
     */
    override fun processCommands(command: BrowseCommand): Observable<BrowseInternalEvent> = when (command) {
        is CrossSellingCommand.LoadInitialData -> loadInitialDataMiddleware.execute(command)

        is RecipeCardCommand.MealSelection -> mealSelectorMiddleware.execute(command)

        is RecipeCardCommand.AddonSubscription -> mealSelectorAddonMiddleware.execute(command)

        is RecipeCardCommand.SubscribeToMealSelectionUpdates -> mealSelectorObserverMiddleware.execute(command)

        is RecipeCardCommand.ConfirmAction -> mealSelectorConfirmActionsMiddleware.execute(command)

        is SaveSelectionCommand.SaveSelectedMeals -> saveMealSelectionMiddleware.execute(command)

        is AnalyticsCommand -> analyticsMiddleware.execute(command)

        else -> Observable.empty()
    }.cast(BrowseInternalEvent::class.java)
}

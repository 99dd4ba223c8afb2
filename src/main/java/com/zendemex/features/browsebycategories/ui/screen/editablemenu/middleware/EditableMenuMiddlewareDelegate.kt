/*
 * Routes each editable-menu command to the single middleware that handles its type, and returns
 * that middleware's output as one stream of BrowseInternalEvent. Loading, meal selection,
 * selection confirmations, add-on pairing, leaving the page, sticky pill updates, saving,
 * cross-selling navigation and analytics each have their own middleware. The delegate keeps no
 * state of its own and only chooses the branch.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu.middleware

import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseCommand
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseInternalEvent
import com.zendemex.features.browsebycategories.ui.editablemenu.middleware.EditableMenuLoadInitialDataMiddleware
import com.zendemex.features.browsebycategories.ui.feature.analytics.middleware.BrowseByCategoriesAnalyticsMiddleware
import com.zendemex.features.browsebycategories.ui.feature.analytics.model.AnalyticsCommand
import com.zendemex.features.browsebycategories.ui.feature.crossselling.middleware.CrossSellingNavigationMiddleware
import com.zendemex.features.browsebycategories.ui.feature.crossselling.model.CrossSellingNavigationCommand
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.middleware.AddonsPairingMiddleware
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.middleware.MealSelectorConfirmActionsMiddleware
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.middleware.MealSelectorMiddleware
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.middleware.MealSelectorObserverMiddleware
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.RecipeCardCommand
import com.zendemex.features.browsebycategories.ui.feature.saveselection.middleware.SaveMealSelectionMiddleware
import com.zendemex.features.browsebycategories.ui.feature.saveselection.model.SaveSelectionCommand
import com.zendemex.features.browsebycategories.ui.feature.stickypill.middleware.StickyPillObserverMiddleware
import com.zendemex.features.browsebycategories.ui.feature.stickypill.model.StickyPillCommand
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.model.EditableMenuCommand
import com.zendemex.base.presentation.tea.MiddlewareDelegate

import io.reactivex.rxjava3.core.Observable

/**
 * Each of the ten injected middlewares serves exactly one branch of processCommands.
 */
class EditableMenuMiddlewareDelegate(
    private val loadInitialDataMiddleware: EditableMenuLoadInitialDataMiddleware,
    private val mealSelectorMiddleware: MealSelectorMiddleware,
    private val mealSelectorObserverMiddleware: MealSelectorObserverMiddleware,
    private val mealSelectorConfirmActionsMiddleware: MealSelectorConfirmActionsMiddleware,
    private val addonsPairingMiddleware: AddonsPairingMiddleware,
    private val dismissMiddleware: EditableMenuDismissMiddleware,
    private val stickyPillObserverMiddleware: StickyPillObserverMiddleware,
    private val saveMealSelectionMiddleware: SaveMealSelectionMiddleware,
    private val crossSellingNavigationMiddleware: CrossSellingNavigationMiddleware,
    private val analyticsMiddleware: BrowseByCategoriesAnalyticsMiddleware,
) : MiddlewareDelegate<BrowseCommand, BrowseInternalEvent> {

    /**
     * Branches are checked from top to bottom, so a command that implements more than one of these
     * types goes to the first matching middleware. AnalyticsCommand is matched as a whole type, so
     * every one of its subtypes reaches the analytics middleware. Any other command gets
     * Observable.empty, which completes without emitting events. The cast at the end gives all
     * branches one element type. An emitted item that is not a BrowseInternalEvent would end the
     * stream with a ClassCastException error.
     */
    override fun processCommands(command: BrowseCommand): Observable<BrowseInternalEvent> = when (command) {
        is EditableMenuCommand.LoadInitialData -> loadInitialDataMiddleware.execute(command)

        is RecipeCardCommand.MealSelection -> mealSelectorMiddleware.execute(command)
        is RecipeCardCommand.SubscribeToMealSelectionUpdates -> mealSelectorObserverMiddleware.execute(command)
        is RecipeCardCommand.ConfirmAction -> mealSelectorConfirmActionsMiddleware.execute(command)
        is RecipeCardCommand.AddonsPairingSelection -> addonsPairingMiddleware.execute(command)

        is EditableMenuCommand.ExitPage -> dismissMiddleware.execute(command)

        is StickyPillCommand.SubscribeToStickyPillUpdates -> stickyPillObserverMiddleware.execute(command)

        is SaveSelectionCommand.SaveSelectedMeals -> saveMealSelectionMiddleware.execute(command)

        is CrossSellingNavigationCommand.ProvideNavigation -> crossSellingNavigationMiddleware.execute(command)

        is AnalyticsCommand -> analyticsMiddleware.execute(command)

        else -> Observable.empty()
    }.cast(BrowseInternalEvent::class.java)
}

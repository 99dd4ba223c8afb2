/*
 * Relays selection-state updates from the meal selector for one week and subscription, turning
 * each state into a browse event through SelectionEventFactory. It performs no action itself;
 * MealSelectorMiddleware triggers the actions, and their outcomes arrive through this stream for
 * as long as it stays subscribed.
 */
package com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.middleware

import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseInternalEvent
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.middleware.factory.SelectionEventFactory
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.RecipeCardCommand
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class MealSelectorObserverMiddleware(
    private val mealSelector: MealSelector,
    private val selectionEventFactory: SelectionEventFactory
) : SimpleMiddleware<RecipeCardCommand.SubscribeToMealSelectionUpdates, BrowseInternalEvent> {

    /**
     * The selector takes the week id first and the subscription id second.
     */
    override fun execute(command: RecipeCardCommand.SubscribeToMealSelectionUpdates): Observable<BrowseInternalEvent> =
        mealSelector.subscribeToUpdates(command.weekId.id, command.weekId.subscriptionId).map(selectionEventFactory::createIntent)
}

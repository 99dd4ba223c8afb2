/*
 * Builds the analytics display event for a recipe preview from the event's state. The delivery
 * state is looked up per week without blocking. The screen name is resolved inside the map once
 * that lookup emits, so both providers' results end up in one RecipePreviewDisplayEvent. Loyalty,
 * position, item type, UI element and cluster are always fixed values: zero, UNKNOWN or an empty
 * string.
 */
package com.zendemex.features.food.recipepreview.ui.analytics.command

import com.zendemex.features.food.recipepreview.domain.analytics.event.RecipePreviewDisplayEvent
import com.zendemex.features.food.recipepreview.domain.analytics.event.RecipePreviewTrackingEvent
import com.zendemex.features.food.recipepreview.ui.analytics.RecipePreviewAnalyticsEvent
import com.zendemex.features.food.recipepreview.ui.analytics.provider.AnalyticsDeliveryStateProvider
import com.zendemex.features.food.recipepreview.ui.analytics.provider.AnalyticsScreenNameProvider
import com.zendemex.food.analytics.ItemType
import com.zendemex.food.menu.api.WeekId

import io.reactivex.rxjava3.core.Single

internal class RecipePreviewDisplayCommand(
    private val screenNameProvider: AnalyticsScreenNameProvider,
    private val deliveryStateProvider: AnalyticsDeliveryStateProvider
) : RecipePreviewTrackingCommand<RecipePreviewAnalyticsEvent.Display> {
    /**
     * Inside with(event.state), recipeId, weekId, subscriptionId and source are all read from the
     * event's state.
     */
    override fun execute(event: RecipePreviewAnalyticsEvent.Display): Single<RecipePreviewTrackingEvent> =
        with(event.state) {
            // The screen name is resolved on the thread that delivers the delivery state. For the
            // ADDONS source, that thread waits until the add-on flag emits.
            deliveryStateProvider.get(weekId)
                .map { deliveryState ->
                    RecipePreviewDisplayEvent(
                        recipeId = recipeId,
                        weekId = weekId,
                        subscriptionId = subscriptionId,
                        screen = screenNameProvider.get(WeekId(weekId, subscriptionId), source),
                        loyalty = 0,
                        recipePosition = 0,
                        foodItemType = ItemType.UNKNOWN,
                        uiElement = RecipePreviewDisplayEvent.UiElement.UNKNOWN,
                        foodClusterSelectedFrom = "",
                        deliveryState = deliveryState
                    )
                }
        }
}

/*
 * Builds the analytics event sent when a recipe preview is shown. The immutable fields are
 * captured at construction. A single createAnalyticsEvent call turns them into an AnalyticsEvent
 * with fixed category, action and label texts and one parameter per field.
 */
package com.zendemex.features.food.recipepreview.domain.analytics.event

import com.zendemex.food.analytics.ItemType
import com.zendemex.food.analytics.Screen
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.utils.addHfWeek
import com.zendemex.tracking.utils.addLoyalty
import com.zendemex.tracking.utils.addRecipeId
import com.zendemex.tracking.utils.addSubscriptionId

internal data class RecipePreviewDisplayEvent(
    private val recipeId: String,
    private val weekId: String,
    private val subscriptionId: String,
    private val screen: Screen,
    private val loyalty: Int,
    private val recipePosition: Int,
    private val foodItemType: ItemType,
    private val uiElement: UiElement,
    private val foodClusterSelectedFrom: String,
    private val deliveryState: DeliveryState,
) : RecipePreviewTrackingEvent {

    /**
     * This joins week and subscription with a pipe; for example, week "W1" and subscription "42"
     * give "W1|42".
     */
    private val eventLabel: String
        get() = "$weekId|$subscriptionId"

    /**
     * The builder receives the tribe, the screen's label, fixed category, name and action strings,
     * and the combined label. The extension helpers and addParameter then attach the remaining
     * fields before build.
     */
    override fun createAnalyticsEvent(): AnalyticsEvent {
        val builder = AnalyticsEventBuilder(
            Tribe.MENU,
            screen.label,
            "ShoppingActionsFoodItem_RecipePreview",
            "Recipe Preview",
            "RecipePreview|Click",
            eventLabel,
        )

        builder.addHfWeek(weekId)
        builder.addSubscriptionId(subscriptionId)
        builder.addRecipeId(recipeId)
        builder.addLoyalty(loyalty)
        // The enum fields are sent by their label strings, not by their constant names.
        builder.addParameter("recipe_position", recipePosition)
        builder.addParameter("food_item_type", foodItemType.label)
        builder.addParameter("ui_element", uiElement.label)
        builder.addParameter("food_cluster_selected_from", foodClusterSelectedFrom)
        builder.addParameter("delivery_state", deliveryState.label)

        return builder.build()
    }

    /**
     * The label is the value sent, so POST_CUTOFF reports as "POST_CUT_OFF".
     */
    enum class DeliveryState(internal val label: String) {
        UNKNOWN(""),
        PAUSED("PAUSED"),
        BEFORE_CUT_OFF("BEFORE_CUT_OFF"),
        POST_CUTOFF("POST_CUT_OFF"),
        DELIVERED("DELIVERED")
    }

    /**
     * This records which part of the UI the preview was opened from.
     */
    enum class UiElement(internal val label: String) {
        UNKNOWN(""),
        CAROUSEL("CAROUSEL"),
        ITEMS_GRID("ITEMS_GRID"),
    }

    private companion object
}

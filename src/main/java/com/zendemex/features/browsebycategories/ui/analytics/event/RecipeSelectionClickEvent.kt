/*
 * Turns a recipe pick in the browse-by-categories flow into an analytics event. The constructor
 * fields are joined into one pipe-separated label and are also added one by one as separate
 * attributes, so the same data reaches tracking in two forms.
 */
package com.zendemex.features.browsebycategories.ui.analytics.event

import com.zendemex.food.menu.api.WeekId
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.utils.addBrowseCategory
import com.zendemex.tracking.utils.addBrowseSubCategory
import com.zendemex.tracking.utils.addHfWeek
import com.zendemex.tracking.utils.addMenuPreference
import com.zendemex.tracking.utils.addPosition
import com.zendemex.tracking.utils.addRecipeId
import com.zendemex.tracking.utils.addSubscriptionId

data class RecipeSelectionClickEvent(
    private val weekId: WeekId,
    private val categoryLabel: String,
    private val subcategoryLabel: String?,
    private val position: Int,
    private val presetSubscription: String,
    private val recipeId: String,
    private val uiElement: String,
    override val screen: BrowseByCategoriesTrackingEvent.Screen
) : BrowseByCategoriesTrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent {
        // The label keeps a fixed field order, and a null subcategoryLabel becomes the text null.
        // For example, week W1, recipe r9, category Vegan, no subcategory, position 3 and
        // uiElement card give W1|r9|Vegan|null|3|card.
        val builder = AnalyticsEventBuilder(
            Tribe.MARKET,
            screen.value,
            "Browse_FoodSelection",
            "BrowseFoodSelection",
            "browseFoodSelected",
            "${weekId.id}|$recipeId|$categoryLabel|$subcategoryLabel|$position|$uiElement"
        )
        builder.addHfWeek(weekId.id)
        builder.addPosition(position)
        builder.addBrowseCategory(categoryLabel)
        builder.addBrowseSubCategory(subcategoryLabel)
        builder.addRecipeId(recipeId)
        // The subscription id comes from the WeekId, while presetSubscription goes to the menu
        // preference.
        builder.addSubscriptionId(weekId.subscriptionId)
        builder.addMenuPreference(presetSubscription)
        builder.addParameter("ui_element", uiElement)

        return builder.build()
    }

    private companion object
}

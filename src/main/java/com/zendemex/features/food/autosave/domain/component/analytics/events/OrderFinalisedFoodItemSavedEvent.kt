/*
 * Builds the checkout event sent when a food item is saved after the order is finalised.
 * createAnalyticsEvent reads the screen, meal step and week from providers, then hands them to
 * createEvent. createEvent adds GA4 parameters under the checkout tribe, with one numbered group
 * per selected recipe of that week. bind adds nothing to the default binding, because the key
 * carries no data.
 */
package com.zendemex.features.food.autosave.domain.component.analytics.events

import com.zendemex.domain.menu.tracking.addHfWeek
import com.zendemex.food.analytics.FoodInvalidAnalyticsException
import com.zendemex.food.analytics.MealStepProvider
import com.zendemex.food.analytics.ScreenInfoProvider
import com.zendemex.food.analytics.components.GetSelectedRecipesProvider
import com.zendemex.food.autosave.api.domain.components.AutoSaveEventKey
import com.zendemex.food.autosave.api.domain.components.AutoSaveTrackingEvent
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.domain.components.WeekIdProvider
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.withGa4
import timber.log.Timber

class OrderFinalisedFoodItemSavedEvent internal constructor(
    private val screenInfoProvider: ScreenInfoProvider,
    private val weekIdProvider: WeekIdProvider,
    private val mealStepProvider: MealStepProvider,
    private val getSelectedRecipesProvider: GetSelectedRecipesProvider,
) : AutoSaveTrackingEvent<OrderFinalisedFoodItemSavedEventKey> {

    override fun bind(key: AutoSaveEventKey) {
        super.bind(key)
    }

    override fun createAnalyticsEvent(): AnalyticsEvent {
        val screenInfo = screenInfoProvider.screenInfo()
        // An Unknown screen is only logged at debug level. The event is still built and returned
        // with the Unknown screen's label.
        if (screenInfo == ScreenInfoProvider.ScreenInfo.Unknown) {
            Timber.d(
                FoodInvalidAnalyticsException(
                    "OrderFinalised_FoodItemSaved tried to trigger an event with an invalid ScreenInfo",
                ),
            )
        }
        return createEvent(screenInfo.screen.label, mealStepProvider.get().label, weekIdProvider.weekId())
    }

    /**
     * The action is the meal step behind "Save|". A step label "S" gives "Save|S", and that same
     * string is repeated below as the event_action parameter.
     */
    private fun createEvent(screen: String, mealStep: String, weekId: WeekId) =
        AnalyticsEvent(
            screen,
            "OrderFinalised_FoodItemSaved",
            "Save|%s".format(mealStep),
        ).apply {
            // Every parameter inside this block is added through withGa4 for
            // Tribe.CHECKOUT_EXPERIENCE, not directly on the event.
            withGa4(Tribe.CHECKOUT_EXPERIENCE) {
                this.addHfWeek(weekId.id)
                this.addParameter(SUBSCRIPTION_ID, weekId.subscriptionId)
                this.addParameter(MEALCHOICE_STEP, mealStep)
                // Recipe parameters are numbered from 1
                getSelectedRecipesProvider.get(weekId).forEachIndexed { index, recipe ->
                    val itemNumber = index + 1
                    // The number fills the %s in each key pattern, so two selected recipes give
                    // recipe_id_1 and recipe_id_2, each with its own Quantity_ and food_item_type_
                    // entry. No recipe parameters are added when the list is empty.
                    this.addParameter(RECIPE_ID.format(itemNumber), recipe.id)
                    this.addParameter(QUANTITY.format(itemNumber), recipe.quantity)
                    this.addParameter(FOOD_ITEM_TYPE.format(itemNumber), recipe.itemType.label)
                }
                this.addParameter(EVENT_CATEGORY, FOOD_ITEM)
                this.addParameter(EVENT_ACTION, "Save|%s".format(mealStep))
                // The label joins the week id and the subscription id with a pipe, for example
                // "W|S".
                this.addParameter(EVENT_LABEL, "${weekId.id}|${weekId.subscriptionId}")
            }
        }

    /**
     * Keys ending in %s are patterns filled with a recipe's 1-based position.
     */
    private companion object {
        const val SUBSCRIPTION_ID = "subscription_id"
        const val MEALCHOICE_STEP = "MealChoice_Step"
        const val RECIPE_ID = "recipe_id_%s"
        const val QUANTITY = "Quantity_%s"
        const val FOOD_ITEM_TYPE = "food_item_type_%s"
        const val EVENT_CATEGORY = "event_category"
        const val EVENT_ACTION = "event_action"
        const val EVENT_LABEL = "event_label"
        const val FOOD_ITEM = "foodItem"
    }
}

/*
 * Builds analytics events for a subscription's menu screen and sends them through HFAnalytics to
 * the FirebaseTracker. The events cover meal selection and submission, add-ons, extra meals,
 * multiple-up, card size and sorting. Each public method creates an AnalyticsEvent with a category
 * and an action, and most then add subscriptionID and hfWeek parameters. Each then attaches a GTM
 * action/label pair via addGtmParams and sends the event. Several public methods delegate to
 * private helpers that repeat this create-parameterize-send sequence. Labels are pipe-joined
 * strings, and their field order differs from method to method.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu

import com.zendemex.androidapp.util.RecipeUtils
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.menu.repository.model.Addon
import com.zendemex.domain.menu.repository.model.SortingType
import com.zendemex.domain.recipe.RecipeId
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameProvider
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker

/**
 * Holds no state other than the ScreenNameProvider, which only the promo-card methods read,
 * through the screenName getter.
 */
class MyMenuTrackingHelper(
    private val screenNameProvider: ScreenNameProvider
) {

    /**
     * The GTM action is the fixed text "start" and the label is "recipeId|recipeName". A null week
     * is passed through unchanged to addParameter.
     */
    fun sendCookItClickEvent(screenName: String, subscriptionId: String, recipeId: String, recipeName: String, week: String?) {
        // For example, recipeId "r1" and recipeName "Pasta" give the label "r1|Pasta".
        val value = "$recipeId|$recipeName"
        val event = AnalyticsEvent(screenName, EVENT_ACTION_COOK_IT)

        event.addParameter(PARAM_HF_WEEK, week)
        event.addParameter(PARAM_SUBSCRIPTION_ID, subscriptionId)

        event.addGtmParams("start", value)
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    fun sendSeeUndeliveredMealsEvent(
        screenName: String,
        subscriptionId: String,
        currentWeek: String,
        week: String
    ) {
        // Reports two weeks: the hfWeek parameter carries week, while the GTM label carries
        // currentWeek.
        val event = AnalyticsEvent(screenName, GTM_EVENT_MENU_NAVIGATION)
        val value = currentWeek

        event.addParameter(PARAM_SUBSCRIPTION_ID, subscriptionId)
        event.addParameter(PARAM_HF_WEEK, week)
        event.addGtmParams("See Undelivered Meals", value)
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * The category is fixed to the meal swap module, and isSelected picks between the select and
     * unselect actions. The GTM action is the label type that RecipeUtils derives from labels.
     */
    fun sendMealSelectionEvent(
        recipeId: RecipeId,
        labels: UiModel,
        isSelected: Boolean
    ) {
        val action = if (isSelected) EVENT_ACTION_SELECT_MEAL else EVENT_ACTION_UNSELECT_MEAL
        val event = AnalyticsEvent(VALUE_MEAL_SWAP_MODULE, action)
        // For example, week "W10", subscription "55" and id "abc" give the label "W10|55|abc".
        val value = "${recipeId.weekId}|${recipeId.subscriptionId}|${recipeId.id}"

        event.addParameter(PARAM_SUBSCRIPTION_ID, recipeId.subscriptionId)
        event.addParameter(PARAM_HF_WEEK, recipeId.weekId)
        event.addGtmParams(RecipeUtils.getRecipeLabelType(labels), value)
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * Recipe ids are comma-joined and meal labels are pipe-joined; the joined labels become the
     * GTM action. Empty lists give empty strings, so the label then ends in "|".
     */
    fun sendSubmitMealChoiceEvent(model: SubmitMealChoiceTrackingModel) {
        // For example, ["a","b"] becomes "a,b", which gives the label "W10|55|a,b" for week W10
        // and subscription 55.
        val selectedRecipeIds = model.selectedRecipeIds.joinToString(PARAM_DELIMITER_COMMA)
        val labels = model.mealLabels.joinToString(PARAM_DELIMITER_PIPE)
        val event = AnalyticsEvent(VALUE_MEAL_SWAP_MODULE, EVENT_ACTION_SUBMIT_MEAL_CHOICE)

        event.addParameter(PARAM_SUBSCRIPTION_ID, model.weekId.subscriptionId)
        event.addParameter(PARAM_HF_WEEK, model.weekId.id)
        // This flag is derived rather than passed in: it is true only when surchargeCount is above
        // zero, so a count of 0 or a negative count reports false.
        event.addParameter(PARAM_WITH_SURCHARGE, model.surchargeCount > 0)
        event.addParameter(PARAM_SURCHARGE_COUNT, model.surchargeCount)
        event.addParameter(PARAM_WITH_SEAMLESS, model.withSeamless)
        event.addParameter(PARAM_WITH_MULTIPLE_UP, model.withMultipleUp)
        event.addParameter(PARAM_WITH_RECIPE_VARIATION_MODULARITY, model.withModularity)
        event.addGtmParams(labels, "${model.weekId.id}|${model.weekId.subscriptionId}|$selectedRecipeIds")
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    fun sendMealChoiceStartedEvent(
        screenName: String,
        subscriptionId: String,
        week: String
    ) {
        // The GTM action is "start" and the label is "week|subscriptionId", the reverse of the
        // parameter order used above.
        val event = AnalyticsEvent(screenName, EVENT_ACTION_START_MEAL_CHOICE)

        event.addParameter(PARAM_SUBSCRIPTION_ID, subscriptionId)
        event.addParameter(PARAM_HF_WEEK, week)

        event.addGtmParams(RESTRICTION_START, "$week|$subscriptionId")
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * Delegates with isSkip = false, so the GTM action is "Unskip" and the label is the bare week.
     */
    fun sendUnskipDeliveryEvent(
        screenName: String,
        subscriptionId: String,
        week: String
    ) = trackSkipDelivery(screenName, subscriptionId, week, isSkip = false)

    /**
     * subscriptionId is nullable; Kotlin string templates render null as the text "null", for
     * example "null|W10".
     */
    fun sendIncreaseAddonPortionEvent(week: String, subscriptionId: String?, productSku: String, recipeId: String) =
        sendAddonMealSwapEvent(week, subscriptionId, "addPortion|$productSku|$recipeId", "$subscriptionId|$week")

    fun sendDecreaseAddonPortionEvent(week: String, subscriptionId: String?, productSku: String, recipeId: String) =
        sendAddonMealSwapEvent(week, subscriptionId, "removePortion|$productSku|$recipeId", "$subscriptionId|$week")

    /**
     * The action is "select" or "unselect", then the capitalized groupType, then "|sku|recipeId".
     * For example, a selected "dessert" group with sku "s1" and recipe "r1" gives
     * "selectDessert|s1|r1".
     */
    fun sendSelectedAddonEvent(subscriptionId: String, week: String, groupType: String, productSku: String, recipeId: String, selected: Boolean) =
        sendAddonMealSwapEvent(week, subscriptionId, when (selected) {
            true -> "select"
            false -> "unselect"
        }.plus(groupType.capitalize()).plus("|$productSku|$recipeId"), "$subscriptionId|$week")

    /**
     * Uses the "Menu AddOns" category instead of the meal swap category used by the other add-on
     * events. Types and recipe ids are joined in list order, so the n-th entries line up. An empty
     * list gives "saveAddOns||".
     */
    fun sendSaveAddonEvent(week: String, subscriptionId: String?, selectedAddons: List<Addon>) {
        val recipes = selectedAddons.joinToString(", ") { it.recipe.id }
        val types = selectedAddons.joinToString(", ") { it.type }

        sendAddonEvent("Menu AddOns", week, subscriptionId, "saveAddOns|$types|$recipes", "$subscriptionId|$week")
    }

    fun sendSkipAddonEvent(weekId: WeekId) {
        // The label order is subscription then week, matching the other add-on labels.
        val value = "${weekId.subscriptionId}|${weekId.id}"

        sendAddonMealSwapEvent(weekId.id, weekId.subscriptionId, "skipAddOns", value)
    }

    fun sendExtraMealClickEvent(
        recipeId: RecipeId,
        recipeTitle: String,
        baseSku: String,
        newSku: String,
        wasSelected: Boolean
    ) {
        // wasSelected true sends "Add Extra Meal Click"; false sends "Add Extra Meal De-Select".
        val action = if (wasSelected) GA_EVENT_ACTION_ADD_EXTRA_MEAL_CLICK else GA_EVENT_ACTION_ADD_EXTRA_MEAL_DESELECT
        val value = "$baseSku|$newSku|$recipeTitle|${recipeId.id}"
        sendSeamlessOneOffEvent(recipeId.subscriptionId, recipeId.weekId, action, value)
    }

    fun sendSeamlessSaveSelectionEvent(subscriptionId: String, week: String, baseSku: String, newSku: String, selectedRecipeIds: String) {
        // An asterisk separates the sku pair from selectedRecipeIds, which the caller passes in
        // already joined.
        val value = "$baseSku|$newSku*$selectedRecipeIds"
        sendSeamlessOneOffEvent(subscriptionId, week, GA_EVENT_ACTION_SAVE_SELECTION_CLICK, value)
    }

    fun sendSeamlessDisplayedEvent(subscriptionId: String, week: String) {
        // The label is empty; only the action and the parameters identify this event.
        sendSeamlessOneOffEvent(subscriptionId, week, GA_EVENT_ACTION_EXTRA_MEAL_DISPLAYED, EMPTY_STRING)
    }

    fun sendCardToggleClickEvent(subscriptionId: String, week: String, editModeCardSize: EditModeCardSize) {
        val event = AnalyticsEvent(VALUE_MEAL_SWAP_MODULE, EVENT_ACTION_MENU_VIEW)
        event.addParameter(PARAM_SUBSCRIPTION_ID, subscriptionId)
        event.addParameter(PARAM_HF_WEEK, week)

        // Only BIG maps to the large-card action; any other EditModeCardSize maps to small.
        val gaAction = when (editModeCardSize) {
            EditModeCardSize.BIG -> GA_EVENT_ACTION_TOGGLE_CARD_SIZE_TO_LARGE
            else -> GA_EVENT_ACTION_TOGGLE_CARD_SIZE_TO_SMALL
        }

        event.addGtmParams(gaAction, EMPTY_STRING)
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    fun sendSelectMultipleUpEvent(subscriptionId: String, week: String, gaEventLabel: String) {
        sendMultipleUpEvent(subscriptionId, week, GA_EVENT_ACTION_SELECT_MULTIPLE_UP, gaEventLabel)
    }

    fun sendDeselectMultipleUpEvent(subscriptionId: String, week: String, gaEventLabel: String) {
        sendMultipleUpEvent(subscriptionId, week, GA_EVENT_ACTION_DESELECT_MULTIPLE_UP, gaEventLabel)
    }

    /**
     * Adds no subscription or week parameters; customerId and week travel only in the label. The
     * screen name comes from the provider at the time of the call.
     */
    fun sendExtraMealsPromoCardClickEvent(customerId: String, week: String) {
        val value = "${customerId}|${week}"
        sendExtraMealsSeamlessOneOffEvent(
            screenName = screenName,
            gaEventAction = GA_CATEGORY_EXTRA_MEAL_PROMO_CARD_CLICK,
            gaEventLabel = value
        )
    }

    fun sendExtraMealsPromoCardClosedEvent(customerId: String, week: String) {
        val value = "${customerId}|${week}"
        sendExtraMealsSeamlessOneOffEvent(
            screenName = screenName,
            gaEventAction = GA_CATEGORY_EXTRA_MEAL_PROMO_CARD_CLOSE,
            gaEventLabel = value
        )
    }

    fun sendSortingOptionSelectedEvent(subscriptionId: String, hfWeek: String, isActive: Boolean, isMenuView: Boolean, screenName: String, sortingType: SortingType) {
        // This when has no else branch, so it must cover every SortingType; adding a constant to
        // the enum breaks compilation until a label is added here.
        val typeEventLabel = when (sortingType) {
            SortingType.DEFAULT -> "Default"
            SortingType.LOW_CARBS -> "Carb"
            SortingType.LOW_ENERGY_JOULES -> "Energy"
            SortingType.LOW_PREPARATION_TIME -> "PrepTime"
            SortingType.LOW_ENERGY_CALORIES -> "Calorie"
            SortingType.HIGH_PROTEIN -> "Protein"
        }
        // For example, LOW_CARBS in menu view with an active subscription gives action
        // "selectCarb" and label "sub|week|menuView|statusActive".
        val eventAction = "select$typeEventLabel"
        val menuMode = if (isMenuView) "menuView" else "menuEdit"
        val tappingMode = if (isActive) "statusActive" else "statusPaused"
        val value = "$subscriptionId|$hfWeek|$menuMode|$tappingMode"
        // The category is the caller's screenName and the action is "menuSort". Only hfWeek is
        // added as a parameter; the subscription appears only in the label.
        val event = AnalyticsEvent(screenName, VALUE_SORT_MENU)
        event.addParameter(PARAM_HF_WEEK, hfWeek)
        event.addGtmParams(eventAction, value)
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * Uses apply to add both parameters and the GTM pair before sending, under the fixed
     * "multipleUp" action.
     */
    private fun sendMultipleUpEvent(subscriptionId: String, hfWeek: String, gaAction: String, gaLabel: String) {
        val event = AnalyticsEvent(VALUE_MEAL_SWAP_MODULE, MULTIPLE_UP_EVENT_ACTION).apply {
            addParameter(PARAM_SUBSCRIPTION_ID, subscriptionId)
            addParameter(PARAM_HF_WEEK, hfWeek)
            addGtmParams(gaAction, gaLabel)
        }

        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * Takes the pre-filled event from getMenuEvent and only adds the GTM pair before sending.
     */
    private fun trackSkipDelivery(screenName: String, subscriptionId: String, week: String, isSkip: Boolean) {
        val event = getMenuEvent(screenName, subscriptionId, week)
        val action = if (isSkip) GA_ACTION_SKIP else GA_ACTION_UNSKIP

        event.addGtmParams(action, week)
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    private fun sendSeamlessOneOffEvent(subscriptionId: String, week: String, action: String, value: String) {
        val event = AnalyticsEvent(VALUE_MEAL_SWAP_MODULE, EVENT_ACTION_SEAMLESS_ONE_OFF)

        event.addParameter(PARAM_SUBSCRIPTION_ID, subscriptionId)
        event.addParameter(PARAM_HF_WEEK, week)
        event.addGtmParams(action, value)
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * Returns the event unsent, so the caller must add GTM params and call HFAnalytics.send
     * itself.
     */
    private fun getMenuEvent(screenName: String, subscriptionId: String, week: String): AnalyticsEvent {
        val event = AnalyticsEvent(screenName, EVENT_ACTION_SINGLE_MENU)

        event.addParameter(PARAM_SUBSCRIPTION_ID, subscriptionId)
        event.addParameter(PARAM_HF_WEEK, week)
        return event
    }

    /**
     * Fixes the category to "Meal Swap" as a literal, separate from VALUE_MEAL_SWAP_MODULE, so
     * changing one does not change the other.
     */
    private fun sendAddonMealSwapEvent(week: String, subscriptionId: String?, action: String, value: String) =
        sendAddonEvent("Meal Swap", week, subscriptionId, action, value)

    /**
     * Adds the week before the subscription, and passes a null subscriptionId through to
     * addParameter as is.
     */
    private fun sendAddonEvent(screenName: String, week: String, subscriptionId: String?, action: String, value: String) {
        val event = AnalyticsEvent(screenName, EVENT_ACTION_EDIT_ADDONS)
        event.addParameter(PARAM_HF_WEEK, week)
        event.addParameter(PARAM_SUBSCRIPTION_ID, subscriptionId)
        event.addGtmParams(action, value)
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * The category is the provider's screen name and the action is "Seamless One-Off"; no
     * subscription or week parameters are attached.
     */
    private fun sendExtraMealsSeamlessOneOffEvent(screenName: String, gaEventAction: String, gaEventLabel: String) {
        val event = AnalyticsEvent(screenName, GA_CATEGORY_EXTRA_MEAL_SEAMLESS_ONE_OFF)
        event.addGtmParams(gaEventAction, gaEventLabel)
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * Several constants share text, for example the seamless category and the seamless action, so
     * editing one does not update the other.
     */
    companion object {
        private const val MULTIPLE_UP_EVENT_ACTION = "multipleUp"
        private const val GA_CATEGORY_EXTRA_MEAL_SEAMLESS_ONE_OFF = "Seamless One-Off"
        /**
         * This GTM action itself contains a pipe, so "promoCard" and "click" read as separate
         * fields to anything that splits on "|".
         */
        private const val GA_CATEGORY_EXTRA_MEAL_PROMO_CARD_CLICK = "promoCard|click"
        private const val GA_CATEGORY_EXTRA_MEAL_PROMO_CARD_CLOSE = "promoCard|hide"

        private const val GA_EVENT_ACTION_SAVE_SELECTION_CLICK = "Meal Choice Save"
        private const val GA_EVENT_ACTION_SELECT_MULTIPLE_UP = "selectMultipleUp"
        private const val GA_EVENT_ACTION_DESELECT_MULTIPLE_UP = "deselectMultipleUp"
        private const val GA_EVENT_ACTION_ADD_EXTRA_MEAL_CLICK = "Add Extra Meal Click"
        private const val GA_EVENT_ACTION_ADD_EXTRA_MEAL_DESELECT = "Add Extra Meal De-Select"
        private const val GA_EVENT_ACTION_EXTRA_MEAL_DISPLAYED = "Add Extra Meal Displayed"
        private const val GA_EVENT_ACTION_TOGGLE_CARD_SIZE_TO_SMALL = "toSmallCards"
        private const val GA_EVENT_ACTION_TOGGLE_CARD_SIZE_TO_LARGE = "toBigCards"
        private const val RESTRICTION_START = "start"
        private const val GA_ACTION_SKIP = "Skip"
        private const val GA_ACTION_UNSKIP = "Unskip"

        private const val EVENT_ACTION_MENU_VIEW = "menuView"
        private const val EVENT_ACTION_SUBMIT_MEAL_CHOICE = "submitMealChoice"
        private const val EVENT_ACTION_START_MEAL_CHOICE = "startMealChoice"
        private const val EVENT_ACTION_COOK_IT = "cooking mode"
        private const val EVENT_ACTION_SELECT_MEAL = "selectMealChoice"
        private const val EVENT_ACTION_UNSELECT_MEAL = "unselectMealChoice"
        private const val EVENT_ACTION_SEAMLESS_ONE_OFF = "Seamless One-Off"
        private const val EVENT_ACTION_SINGLE_MENU = "Single Menu Screen"
        private const val EVENT_ACTION_EDIT_ADDONS = "editAddOns"

        private const val PARAM_SUBSCRIPTION_ID = "subscriptionID"
        private const val PARAM_HF_WEEK = "hfWeek"
        private const val PARAM_WITH_SURCHARGE = "withSurcharge"
        private const val PARAM_SURCHARGE_COUNT = "surchargeCount"
        private const val PARAM_WITH_SEAMLESS = "withSeamless"
        private const val PARAM_WITH_MULTIPLE_UP = "withMultipleUp"
        private const val PARAM_WITH_RECIPE_VARIATION_MODULARITY = "withRecipeVariationModularity"
        private const val PARAM_DELIMITER_COMMA = ","
        private const val PARAM_DELIMITER_PIPE = "|"
        private const val EMPTY_STRING = ""

        private const val GTM_EVENT_MENU_NAVIGATION = "Menu Navigation"
        private const val VALUE_MEAL_SWAP_MODULE = "Meal Swap"
        private const val VALUE_SORT_MENU = "menuSort"

    }

    /**
     * Recomputed on every access rather than cached, so each event picks up the screen name that
     * is current when it is sent.
     */
    private val screenName: String
        get() = screenNameProvider.getScreenName()

    /**
     * Carries everything sendSubmitMealChoiceEvent needs; the week and subscription both come from
     * weekId.
     */
    data class SubmitMealChoiceTrackingModel(
        val weekId: WeekId,
        val selectedRecipeIds: List<String>,
        val mealLabels: List<String>,
        val surchargeCount: Int,
        val withSeamless: Boolean,
        val withMultipleUp: Boolean,
        val withModularity: Boolean
    )
}

/*
 * Builds analytics events for the subscription menu screen and sends them through HFAnalytics,
 * almost all of them to the Firebase tracker and one to Braze. Public send methods take ids, the
 * week and screen context, derive a few strings, and either build an AnalyticsEvent directly or
 * pass to private helpers that fix a shared category and action (seamless one-off, add-on edits,
 * multiple-up, skip, meal selection). Most events carry subscriptionID and hfWeek parameters plus
 * an action and label pair added by addGtmParams. The only state is the screen-name provider, so
 * calls can come in any order.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel
import com.zendemex.androidapp.util.RecipeUtils
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameProvider
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.appboy.BrazeTracker
import com.zendemex.tracking.firebase.FirebaseTracker

class MyMenuTrackingHelper(private val screenNameProvider: ScreenNameProvider) {

    /**
     * Read from the provider on each access. Most methods take their own screenName parameter,
     * which shadows this property, so only sendMealChoiceEvent uses it.
     */
    private val screenName: String
        get() = screenNameProvider.screenName

    fun sendCookItClickEvent(
        screenName: String,
        subscriptionId: String,
        recipeId: String,
        recipeName: String,
        week: String?
    ) {
        // Joins id and name with a pipe, e.g. recipe "r1" named "Pasta" gives "r1|Pasta".
        val gaEventLabel = "$recipeId|$recipeName"
        val event = AnalyticsEvent(screenName, "cooking mode").apply {
            // week is nullable here and is passed on unchanged.
            addParameter("hfWeek", week)
            addParameter("subscriptionID", subscriptionId)
            addGtmParams("start", gaEventLabel)
        }
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    fun sendSeeUndeliveredMealsEvent(
        screenName: String,
        subscriptionId: String,
        currentWeek: String,
        week: String
    ) {
        val event = AnalyticsEvent(screenName, "Menu Navigation").apply {
            addParameter("subscriptionID", subscriptionId)
            addParameter("hfWeek", week)
            // The label is currentWeek while the hfWeek parameter holds the week passed as week,
            // so the two values can differ.
            addGtmParams(
                "See Undelivered Meals",
                currentWeek
            )
        }

        HFAnalytics.send(event, FirebaseTracker::class)
    }

    fun sendMealSelectionEvent(
        screenName: String,
        subscriptionId: String,
        week: String,
        model: MenuRecipeUiModel
    ) {
        // Selection and deselection differ only in the flag handed to trackMealSelection.
        trackMealSelection(screenName, subscriptionId, model, week, true)
    }

    fun sendMealDeselectionEvent(
        screenName: String,
        subscriptionId: String,
        week: String,
        model: MenuRecipeUiModel
    ) {
        trackMealSelection(screenName, subscriptionId, model, week, false)
    }

    fun sendSubmitMealChoiceEvent(
        subscriptionId: String,
        week: String,
        withSeamless: Boolean,
        models: List<UiModel>
    ) {
        // Worked case: in-box recipe A with quantity 2 and a surcharge extraCost, plus in-box
        // recipe B with quantity 1 and no surcharge, gives recipeIds "A,A,B", surchargeCount 2 and
        // withSurcharge true.
        val recipeIds = getSelectedRecipeIds(models)
        val recipeLabelTypes = getMealLabels(models)
        val surchargeCount = getSurchargeCount(list = models)
        val withSurcharge = surchargeCount > 0
        // True when any in-box recipe has more than one portion; it is reported under the
        // withMultipleUp parameter.
        val withAddons = models.filterIsInstance<MenuRecipeUiModel>().any { it.isInbox && it.quantity > 1 }
        // True when any in-box recipe shows its modularity button.
        val withRecipeVariation = models.filterIsInstance<MenuRecipeUiModel>().any { it.isInbox && it.modularityButtonUiModel.show }

        val event = AnalyticsEvent("Meal Swap", "submitMealChoice").apply {
            addParameter("subscriptionID", subscriptionId)
            addParameter("hfWeek", week)
            addParameter("withSurcharge", withSurcharge)
            addParameter("surchargeCount", surchargeCount)
            addParameter("withSeamless", withSeamless)
            addParameter("withMultipleUp", withAddons)
            addParameter("withRecipeVariationModularity", withRecipeVariation)
            // The action is the pipe-joined label types of the in-box recipes, and the label is
            // week, subscription and repeated recipe ids, e.g. "W10|s1|A,A,B".
            addGtmParams(
                recipeLabelTypes,
                "$week|$subscriptionId|$recipeIds"
            )
        }

        HFAnalytics.send(event, FirebaseTracker::class)
    }

    fun sendMealChoiceEvent(week: String) {
        // Uses the provider's screen name rather than a parameter and goes to Braze instead of
        // Firebase.
        val event = AnalyticsEvent(screenName, "mealChoice", "cgivgr").apply {
            addParameter("hfWeek", week)
        }
        HFAnalytics.send(event, BrazeTracker::class)
    }

    fun sendMealChoiceStartedEvent(
        screenName: String,
        subscriptionId: String,
        week: String
    ) {
        val event = AnalyticsEvent(screenName, "startMealChoice").apply {
            addParameter("subscriptionID", subscriptionId)
            addParameter("hfWeek", week)
            addGtmParams(
                "start",
                "$week|$subscriptionId"
            )
        }

        HFAnalytics.send(event, FirebaseTracker::class)
    }

    fun sendSkipDeliveryEvent(screenName: String, subscriptionId: String, week: String) {
        // Skip and unskip share trackSkipDelivery; only the flag differs.
        trackSkipDelivery(screenName, subscriptionId, week, true)
    }

    fun sendUnskipDeliveryEvent(screenName: String, subscriptionId: String, week: String) {
        trackSkipDelivery(screenName, subscriptionId, week, false)
    }

    /**
     * subscriptionId is nullable, and a null value is written into gaValue by the string template
     * as the text "null", e.g. "null|W10".
     */
    fun sendIncreaseAddonPortionEvent(week: String, subscriptionId: String?, productSku: String, recipeId: String) {
        val gaParameter = "addPortion|$productSku|$recipeId"
        val gaValue = "$subscriptionId|$week"
        sendAddonMealSwapEvent(week, subscriptionId, gaParameter, gaValue)
    }

    fun sendDecreaseAddonPortionEvent(week: String, subscriptionId: String?, productSku: String, recipeId: String) {
        val gaParameter = "removePortion|$productSku|$recipeId"
        val gaValue = "$subscriptionId|$week"
        sendAddonMealSwapEvent(week, subscriptionId, gaParameter, gaValue)
    }

    fun sendSelectedAddonEvent(
        subscriptionId: String,
        week: String,
        groupType: String,
        productSku: String,
        recipeId: String,
        select: Boolean
    ) {
        val selectOrUnselect = if (select) "select" else "unselect"
        // capitalize upper-cases the first letter of groupType, e.g. select true, "dessert",
        // "sku1", "r1" gives "selectDessert|sku1|r1".
        val gaParameter = "$selectOrUnselect${groupType.capitalize()}|$productSku|$recipeId"
        val gaValue = "$subscriptionId|$week"
        sendAddonMealSwapEvent(week, subscriptionId, gaParameter, gaValue)
    }

    fun sendSaveAddonEvent(
        week: String,
        subscriptionId: String?,
        productSkus: String,
        recipeIds: String
    ) {
        val gaParameter = "saveAddOns|$productSkus|$recipeIds"
        val gaValue = "$subscriptionId|$week"
        // The other add-on events use the "Meal Swap" category; saving add-ons alone uses "Menu
        // AddOns".
        sendAddonEvent("Menu AddOns", week, subscriptionId, gaParameter, gaValue)
    }

    fun sendSkipAddonEvent(subscriptionId: String?, week: String) {
        val gaParameter = "skipAddOns"
        val gaValue = "$subscriptionId|$week"
        sendAddonMealSwapEvent(week, subscriptionId, gaParameter, gaValue)
    }

    fun sendAddExtraMealClickEvent(
        screenName: String,
        subscriptionId: String,
        week: String,
        model: MenuRecipeUiModel,
        baseSku: String,
        newSku: String
    ) {
        sendExtraMealClickEvent(screenName, subscriptionId, week, model, baseSku, newSku, true)
    }

    fun sendRemoveExtraMealClickEvent(
        screenName: String,
        subscriptionId: String,
        week: String,
        model: MenuRecipeUiModel,
        baseSku: String,
        newSku: String
    ) {
        sendExtraMealClickEvent(screenName, subscriptionId, week, model, baseSku, newSku, false)
    }

    private fun sendExtraMealClickEvent(
        screenName: String,
        subscriptionId: String,
        week: String,
        model: MenuRecipeUiModel,
        baseSku: String,
        newSku: String,
        isSelection: Boolean
    ) {
        // Both branches of the action begin with "Add Extra Meal"; only the suffix tells selection
        // from deselection.
        val gaEventAction = if (isSelection) "Add Extra Meal Click" else "Add Extra Meal De-Select"
        // e.g. base "b2", new "b3", title "Pasta", id "r1" gives "b2|b3|Pasta|r1".
        val textValue = "$baseSku|$newSku|${model.title}|${model.recipeId}"
        sendSeamlessOneOffEvent(screenName, subscriptionId, week, gaEventAction, textValue)
    }

    fun sendSeamlessSaveSelectionEvent(
        screenName: String,
        subscriptionId: String,
        week: String,
        baseSku: String,
        newSku: String,
        selectedRecipeIds: String
    ) {
        val gaEventAction = "Meal Choice Save"
        // A "*" rather than a pipe separates the SKU pair from the recipe ids, e.g. "b2|b3*r1,r2".
        val textValue = "$baseSku|$newSku*$selectedRecipeIds"
        sendSeamlessOneOffEvent(screenName, subscriptionId, week, gaEventAction, textValue)
    }

    fun sendSeamlessDisplayedEvent(screenName: String, subscriptionId: String, week: String) {
        val gaEventAction = "Add Extra Meal Displayed"
        // The displayed event has no label text, so an empty string is sent as the label.
        sendSeamlessOneOffEvent(screenName, subscriptionId, week, gaEventAction, "")
    }

    fun sendCardToggleClickEvent(subscriptionId: String, week: String, editModeCardSize: EditModeCardSize) {
        val gaEventAction = "menuView"
        // Any size other than BIG, not only SMALL, is labelled "toSmallCards".
        val gaEventLabel = if (editModeCardSize == EditModeCardSize.BIG) "toBigCards" else "toSmallCards"
        val event = AnalyticsEvent("Meal Swap", gaEventAction).apply {
            addParameter("subscriptionID", subscriptionId)
            addParameter("hfWeek", week)
            addGtmParams(gaEventLabel, "")
        }
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    fun sendSelectMultipleUpEvent(
        subscriptionId: String,
        week: String,
        gaEventLabel: String
    ) {
        sendMultipleUpEvent(subscriptionId, week, "selectMultipleUp", gaEventLabel)
    }

    fun sendDeselectMultipleUpEvent(
        subscriptionId: String,
        week: String,
        gaEventLabel: String
    ) {
        sendMultipleUpEvent(subscriptionId, week, "deselectMultipleUp", gaEventLabel)
    }

    /**
     * Category and action are fixed, so the caller's action becomes the GTM action and tells
     * select from deselect.
     */
    private fun sendMultipleUpEvent(subscriptionId: String, week: String, gaEventAction: String, gaEventLabel: String) {
        val event = AnalyticsEvent("Meal Swap", "multipleUp").apply {
            addParameter("subscriptionID", subscriptionId)
            addParameter("hfWeek", week)
            addGtmParams(gaEventAction, gaEventLabel)
        }

        HFAnalytics.send(event, FirebaseTracker::class)
    }

    private fun getSurchargeCount(list: List<UiModel>) =
        list.filterIsInstance<MenuRecipeUiModel>()
            .filter {
                // Counts portions, not recipes: add-ons, recipes outside the box, recipes with no
                // surchargeModel and recipes with a null or empty extraCost are skipped, and the
                // quantities of the rest are summed.
                it.isInbox && it.isAddon.not() && !it.surchargeModel?.extraCost.isNullOrEmpty()
            }.sumBy { it.quantity }

    private fun trackSkipDelivery(
        screenName: String,
        subscriptionId: String,
        week: String,
        skip: Boolean
    ) {

        // getMenuEvent supplies the base category, action and parameters; the skip state becomes
        // the GTM action and the week the label.
        val event = getMenuEvent(screenName, subscriptionId, week)
        event.addGtmParams(
            if (skip) "Skip" else "Unskip",
            week
        )
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    private fun trackMealSelection(
        screenName: String,
        subscriptionId: String,
        model: MenuRecipeUiModel,
        week: String,
        select: Boolean
    ) {
        val gaEventAction = if (select) "selectMealChoice" else "unselectMealChoice"
        val event = AnalyticsEvent(screenName, gaEventAction).apply {
            // e.g. "W10|s1|r1"; the GTM action is the label type that RecipeUtils derives from the
            // recipe's labels.
            val gaEventParameter = "$week|$subscriptionId|${model.recipeId}"
            val recipeLabelType = RecipeUtils.getRecipeLabelType(model.recipeLabelUiModelList)
            addParameter("subscriptionID", subscriptionId)
            addParameter("hfWeek", week)
            addGtmParams(recipeLabelType, gaEventParameter)
        }

        HFAnalytics.send(event, FirebaseTracker::class)
    }

    private fun sendSeamlessOneOffEvent(
        screenName: String,
        subscriptionId: String,
        week: String,
        gaEventAction: String,
        textValue: String
    ) {
        // Category is the caller's screen name and the action is fixed, so the caller's action and
        // text become the GTM pair.
        val event = AnalyticsEvent(screenName, "Seamless One-Off").apply {
            addParameter("subscriptionID", subscriptionId)
            addParameter("hfWeek", week)
            addGtmParams(gaEventAction, textValue)
        }

        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * Shared base for skip events: the screen name as category, a fixed action and the two
     * standard parameters, with no GTM pair yet.
     */
    private fun getMenuEvent(screenName: String, subscriptionId: String, currentWeek: String) =
        AnalyticsEvent(screenName, "Single Menu Screen").apply {
            addParameter("subscriptionID", subscriptionId)
            addParameter("hfWeek", currentWeek)
        }

    private fun sendAddonMealSwapEvent(week: String, subscriptionId: String?, gaParameter: String, gaValue: String) {
        // Routes add-on quantity, selection and skip events to the "Meal Swap" category.
        sendAddonEvent("Meal Swap", week, subscriptionId, gaParameter, gaValue)
    }

    private fun sendAddonEvent(category: String, week: String, subscriptionId: String?, gaParameter: String, gaValue: String) {
        // Every add-on event shares the "editAddOns" action; the category is the only part that
        // varies.
        val event = AnalyticsEvent(category, "editAddOns").apply {
            addParameter("hfWeek", week)
            addParameter("subscriptionID", subscriptionId)
            addGtmParams(gaParameter, gaValue)
        }

        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * Gives one label type per in-box recipe whatever its quantity, unlike getSelectedRecipeIds,
     * which repeats ids per portion, so the two strings need not have the same number of entries.
     */
    private fun getMealLabels(menuRecipes: List<UiModel>) =
        menuRecipes.asSequence()
            .filterIsInstance<MenuRecipeUiModel>()
            .filter { it.isInbox }
            .map { RecipeUtils.getRecipeLabelType(it.recipeLabelUiModelList) }
            .joinToString(separator = "|")

    // Each in-box recipe id is repeated once per selected portion
    private fun getSelectedRecipeIds(menuRecipes: List<UiModel>): String =
        menuRecipes
            .filterIsInstance<MenuRecipeUiModel>()
            .filter { it.isInbox }
            .flatMap { menuRecipe -> List(menuRecipe.quantity) { menuRecipe } }
            .joinToString(separator = ",") { it.recipeId }
}

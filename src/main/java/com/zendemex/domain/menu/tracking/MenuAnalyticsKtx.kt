/*
 * Kotlin extension helpers that write menu analytics parameters under fixed keys onto either an
 * AnalyticsEvent or an EventTracker.EventBuilder. Each single-value helper writes one key. Each
 * list helper spreads its items over numbered keys that start at 1. The EventBuilder variants use
 * the same key strings as their AnalyticsEvent counterparts.
 */
package com.zendemex.domain.menu.tracking

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.utils.EventTracker

fun AnalyticsEvent.addBaseSku(baseSku: String) {
    addParameter("base_sku", baseSku)
}

fun AnalyticsEvent.addNewSku(newSku: String) {
    addParameter("new_sku", newSku)
}

fun AnalyticsEvent.addCutOffInfo(cutOffInfo: String) {
    addParameter("cutoff_info", cutOffInfo)
}

fun AnalyticsEvent.addHfWeek(hfWeek: String) {
    addParameter("hf_week", hfWeek)
}


fun AnalyticsEvent.addSubscriptionId(subscriptionId: String) {
    addParameter("subscription_id", subscriptionId)
}

fun AnalyticsEvent.addRecipeId(recipeId: String) {
    addParameter("recipe_id", recipeId)
}

fun AnalyticsEvent.addRecipeName(recipeName: String) {
    addParameter("recipe_name", recipeName)
}

fun AnalyticsEvent.addEvent(event: String) {
    addParameter("event", event)
}

fun AnalyticsEvent.addEventName(eventName: String) {
    addParameter("event_name", eventName)
}

fun AnalyticsEvent.addEventCategory(eventCategory: String) {
    addParameter("event_category", eventCategory)
}

fun AnalyticsEvent.addEventAction(eventAction: String) {
    addParameter("event_action", eventAction)
}

fun AnalyticsEvent.addEventLabel(eventLabel: String) {
    addParameter("event_label", eventLabel)
}

fun AnalyticsEvent.addRecipeIds(ids: List<String>) {
    // Keys are one-based: ids ["a", "b"] give recipe_id_1 = a and recipe_id_2 = b, and an empty
    // list adds no parameter.
    ids.forEachIndexed { index, s ->
        val parameter = "recipe_id_${index.inc()}"
        addParameter(parameter, s)
    }
}

fun AnalyticsEvent.addAddonSkus(skus: List<String>) {
    // Uses the same one-based numbering as addRecipeIds under the addons_sku_ prefix, so the third
    // sku goes to addons_sku_3.
    skus.forEachIndexed { index, s ->
        val parameter = "addons_sku_${index.inc()}"
        addParameter(parameter, s)
    }
}

/**
 * Targets EventBuilder rather than AnalyticsEvent, and labels go to recipe_label_1, recipe_label_2
 * and so on.
 */
fun EventTracker.EventBuilder.addRecipeLabels(mealLabels: List<String>) {
    mealLabels.forEachIndexed { index, s ->
        val parameter = "recipe_label_${index.inc()}"
        addParameter(parameter, s)
    }
}

fun AnalyticsEvent.addAddonType(addonType: String) {
    addParameter("addonType", addonType)
}

/**
 * A single add-on sku goes under the plain key sku, which differs from the numbered addons_sku_
 * keys written by addAddonSkus.
 */
fun AnalyticsEvent.addAddonSku(addonSku: String) {
    addParameter("sku", addonSku)
}

fun AnalyticsEvent.addElement(element: String) {
    addParameter("element", element)
}

fun EventTracker.EventBuilder.addHfWeek(hfWeek: String) {
    addParameter("hf_week", hfWeek)
}

fun EventTracker.EventBuilder.addRecipeId(recipeId: String) {
    addParameter("recipe_id", recipeId)
}

/**
 * Builder version of AnalyticsEvent.addRecipeIds, using the same one-based recipe_id_ keys.
 */
fun EventTracker.EventBuilder.addRecipeIds(ids: List<String>) {
    ids.forEachIndexed { index, s ->
        val parameter = "recipe_id_${index.inc()}"
        addParameter(parameter, s)
    }
}

fun EventTracker.EventBuilder.addSubscriptionId(subscriptionId: String) {
    addParameter("subscription_id", subscriptionId)
}

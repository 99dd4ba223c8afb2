/*
 * Adds chainable extension functions on AnalyticsEventBuilder, each writing one fixed parameter
 * key and returning the same builder. Most take strings; addLoyalty converts its Int to text,
 * addPosition and addParentPosition pass their Ints unchanged, and addBrowseSubCategory accepts
 * null.
 */
package com.zendemex.tracking.utils

import com.zendemex.tracking.events.AnalyticsEventBuilder

fun AnalyticsEventBuilder.addSubscriptionId(subscriptionId: String): AnalyticsEventBuilder {
    addParameter("subscription_id", subscriptionId)
    return this
}

fun AnalyticsEventBuilder.addBannerCampaignId(campaignId: String): AnalyticsEventBuilder {
    addParameter("banner_campaign_id", campaignId)
    return this
}

fun AnalyticsEventBuilder.addBannerType(type: String): AnalyticsEventBuilder {
    addParameter("banner_type", type)
    return this
}

fun AnalyticsEventBuilder.addUserAction(action: String): AnalyticsEventBuilder {
    addParameter("user_action", action)
    return this
}

fun AnalyticsEventBuilder.addLoyalty(loyalty: Int): AnalyticsEventBuilder {
    // Loyalty is stored as text, so 3 is written as "3", unlike position values.
    addParameter("loyalty", loyalty.toString())
    return this
}

fun AnalyticsEventBuilder.addRecipeId(recipeId: String): AnalyticsEventBuilder {
    addParameter("recipe_id", recipeId)
    return this
}

fun AnalyticsEventBuilder.addRecipeName(recipeName: String): AnalyticsEventBuilder {
    addParameter("recipe_name", recipeName)
    return this
}

fun AnalyticsEventBuilder.addHfWeek(hfWeek: String): AnalyticsEventBuilder {
    addParameter("hf_week", hfWeek)
    return this
}

fun AnalyticsEventBuilder.addElement(element: String): AnalyticsEventBuilder {
    addParameter("element", element)
    return this
}

/**
 * Writes the screen_name key even though the parameter is named element.
 */
fun AnalyticsEventBuilder.addScreen(element: String): AnalyticsEventBuilder {
    addParameter("screen_name", element)
    return this
}

fun AnalyticsEventBuilder.addPosition(element: Int): AnalyticsEventBuilder {
    // The position stays an Int rather than being turned into a string.
    addParameter("position", element)
    return this
}

fun AnalyticsEventBuilder.addParentPosition(element: Int): AnalyticsEventBuilder {
    addParameter("parent_position", element)
    return this
}

fun AnalyticsEventBuilder.addBrowseCategory(element: String): AnalyticsEventBuilder {
    addParameter("browse_category", element)
    return this
}

fun AnalyticsEventBuilder.addBrowseSubCategory(element: String?): AnalyticsEventBuilder {
    // A null subcategory is forwarded as is to addParameter.
    addParameter("browse_subcategory", element)
    return this
}

/**
 * The value is taken from a parameter named presetSubscription but stored under menu_preference.
 */
fun AnalyticsEventBuilder.addMenuPreference(presetSubscription: String): AnalyticsEventBuilder {
    addParameter("menu_preference", presetSubscription)
    return this
}

fun AnalyticsEventBuilder.addCutOffDate(cutOffDate: String): AnalyticsEventBuilder {
    addParameter("cutoff_date", cutOffDate)
    return this
}

fun AnalyticsEventBuilder.addMenuWeek(menuWeek: String): AnalyticsEventBuilder {
    addParameter("menu week", menuWeek)
    return this
}

fun AnalyticsEventBuilder.addWeekStatus(weekStatus: String): AnalyticsEventBuilder {
    addParameter("week_status", weekStatus)
    return this
}

fun AnalyticsEventBuilder.addEntryPoint(entryPoint: String): AnalyticsEventBuilder {
    addParameter("entry_point", entryPoint)
    return this
}

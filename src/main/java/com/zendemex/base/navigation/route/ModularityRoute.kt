/*
 * Route identifying recipe, week and subscription, with an editable flag and an enum origin.
 */
package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route

data class ModularityRoute(
    val recipeId: String,
    val weekId: String,
    val subscriptionId: String,
    val isEditable: Boolean,
    val source: Source,
) : Route {
    enum class Source { RECIPE_PREVIEW, EDITABLE_WEEK }
}

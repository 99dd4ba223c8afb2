/*
 * Route for a recipe preview bottom sheet; the header style defaults to EXTENDED, and the private
 * result key defaults to null.
 */
package com.zendemex.route

import com.zendemex.navigation.Route

data class RecipePreviewBottomSheetRoute(
    val deliveryDateId: String,
    val recipeId: String,
    val subscriptionId: String,
    val source: RecipePreviewFragmentRoute.Source,
    val headerStyle: HeaderStyle = HeaderStyle.EXTENDED,
    private val resultKey: String? = null
) : Route {
    enum class HeaderStyle {
        EXTENDED,
        COMPACT
    }
}

/*
 * Groups the test tag sets used by the recipe info labels, one per property plus NONE for labels
 * without a property.
 */
package com.zendemex.food.recipeinfo.ui.model

object RecipeInfoTestTags {

    /**
     * Each of the three tags joins the prefix to a fixed suffix, so "CALORIES" gives "CALORIES
     * property_view". Equality depends only on the prefix.
     */
    data class PropertyTestTag(private val prefix: String) {
        val view = "$prefix property_view"
        val label = "$prefix property_label"
        val value = "$prefix property_value"
    }

    val THERMOMIX_PREP_TIME_PROPERTY = PropertyTestTag("thermomix_prep_time_prefix")
    val PREP_TIME_PROPERTY = PropertyTestTag("PREP_TIME")
    val CALORIES_PROPERTY = PropertyTestTag("CALORIES")
    val DIFFICULTY_LEVEL_PROPERTY = PropertyTestTag("DIFFICULTY_LEVEL")
    val UNIT_PRICE_PROPERTY = PropertyTestTag("UNIT_PRICE")
    val NONE = PropertyTestTag("NONE")
}

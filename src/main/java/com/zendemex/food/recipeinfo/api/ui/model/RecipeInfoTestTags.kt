/*
 * Collects fixed test-tag prefixes, one per recipe property; each PropertyTestTag derives its
 * view, label and value tag strings from its prefix.
 */
package com.zendemex.food.recipeinfo.api.ui.model

object RecipeInfoTestTags {
    val THERMOMIX_PREP_TIME_PROPERTY = PropertyTestTag("thermomix_prep_time_prefix")
    val PREP_TIME_PROPERTY = PropertyTestTag("PREP_TIME")
    val TOTAL_TIME_PROPERTY = PropertyTestTag("TOTAL_TIME")
    val CALORIES_PROPERTY = PropertyTestTag("CALORIES")
    val DIFFICULTY_LEVEL_PROPERTY = PropertyTestTag("DIFFICULTY_LEVEL")
    val UNIT_PRICE_PROPERTY = PropertyTestTag("UNIT_PRICE")
    val NONE = PropertyTestTag("NONE")
    /**
     * The prefix is private, so only the derived strings are readable; for example, CALORIES
     * yields "CALORIES property_view".
     */
    data class PropertyTestTag(private val prefix: String) {
        val view = "$prefix property_view"
        val label = "$prefix property_label"
        val value = "$prefix property_value"
    }
}

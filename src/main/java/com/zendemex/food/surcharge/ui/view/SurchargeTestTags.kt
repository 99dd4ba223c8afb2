/*
 * Builds surcharge footer test tags, appending the same suffix to each so several footers get
 * distinct tags.
 */
package com.zendemex.food.surcharge.ui.view

class SurchargeTestTags(suffix: String = "") {

    val originalExtraCost = "TAG_ADD_MEAL_FOOTER_ORIGINAL_EXTRA_COST" + suffix
    val extraCost = "TAG_ADD_MEAL_FOOTER_EXTRA_COST" + suffix
    val perServings = "TAG_ADD_MEAL_FOOTER_PER_SERVINGS" + suffix
}

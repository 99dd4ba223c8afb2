/*
 * Holds the test tags for the add-meal footer, each ending with the given suffix, which is also
 * handed to the surcharge tags.
 */
package com.zendemex.food.recipeselector.ui.model

import com.zendemex.food.surcharge.ui.view.SurchargeTestTags

class AddMealFooterTestTags(suffix: String = "") {
    val component = "TAG_ADD_MEAL_FOOTER_COMPONENT$suffix"
    val button = "TAG_ADD_MEAL_FOOTER_BUTTON$suffix"
    val surchargeTestTags = SurchargeTestTags(suffix)
}

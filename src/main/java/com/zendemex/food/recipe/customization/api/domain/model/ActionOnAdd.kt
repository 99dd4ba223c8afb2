/*
 * Lists the three outcomes that adding a recipe can trigger.
 */
package com.zendemex.food.recipe.customization.api.domain.model

enum class ActionOnAdd {
    ADD,
    SHOW_CUSTOMIZATION_DRAWER,
    SHOW_RECIPE_PREVIEW
}

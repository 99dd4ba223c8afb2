/*
 * Lists the two results a caller can get when deciding how to add.
 */
package com.zendemex.food.recipe.customizationdrawer.api.domain.model

enum class ActionOnAdd {
    ADD,
    SHOW_CUSTOMIZATION_DRAWER
}

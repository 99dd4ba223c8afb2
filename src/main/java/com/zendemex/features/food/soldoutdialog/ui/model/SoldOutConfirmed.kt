/*
 * Identifies what a confirmed sold-out dialog refers to: a course, an add-on or a modular add-on
 * by recipeId, or None, whose recipeId is empty.
 */
package com.zendemex.features.food.soldoutdialog.ui.model

sealed class SoldOutConfirmed(
    open val recipeId: String
) {

    object None : SoldOutConfirmed("")

    data class Course(
        override val recipeId: String
    ) : SoldOutConfirmed(recipeId)

    data class AddOn(
        override val recipeId: String
    ) : SoldOutConfirmed(recipeId)

    data class ModularAddon(
        override val recipeId: String
    ) : SoldOutConfirmed(recipeId)
}

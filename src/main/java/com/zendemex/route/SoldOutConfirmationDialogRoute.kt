/*
 * Pairs the action awaiting confirmation on a sold-out recipe with a no-argument callback for the
 * positive button.
 */
package com.zendemex.route

import com.zendemex.navigation.Route
import java.io.Serializable

data class SoldOutConfirmationDialogRoute(
    val actionToConfirm: ActionToConfirm,
    val onPositiveButtonClick: () -> Unit,
) : Route {

    /**
     * Sealed, so a when over its four subtypes can be exhaustive; each subtype supplies recipeId,
     * so callers read it without matching.
     */
    sealed class ActionToConfirm : Serializable {
        abstract val recipeId: String

        data class SwapModularRecipe(
            override val recipeId: String,
        ) : ActionToConfirm()

        data class RemoveCourse(
            override val recipeId: String,
        ) : ActionToConfirm()

        /**
         * Adds an Int index beside the recipe id; the other three subtypes carry only the recipe
         * id.
         */
        data class UnpairAddon(
            override val recipeId: String,
            val modularAddonIndex: Int,
        ) : ActionToConfirm()

        data class RemoveAddon(
            override val recipeId: String,
        ) : ActionToConfirm()
    }
}

/*
 * Defines a dialog route that carries the sold-out action to confirm and a callback run when the
 * positive button is clicked.
 */
package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route
import java.io.Serializable

data class SoldOutConfirmationDialogRoute(
    val actionToConfirm: ActionToConfirm,
    val onPositiveButtonClick: () -> Unit
) : Route {
    /**
     * Every subclass forwards its own id to recipeId, so callers can read one shared id whatever
     * the action.
     */
    sealed class ActionToConfirm private constructor(val recipeId: String) : Serializable {
        data class SwapModularRecipe(
            val toRecipeId: String
        ) : ActionToConfirm(toRecipeId)
        data class RemoveAddon(
            private val id: String
        ) : ActionToConfirm(id)
        data class UnselectModularAddon(
            private val id: String,
            val modularAddonIndex: Int
        ) : ActionToConfirm(id)

        data class RemoveCourse(
            private val id: String
        ) : ActionToConfirm(id)
    }
}

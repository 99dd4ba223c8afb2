/*
 * Defines what the modularity presenter may ask of its view, and the parcelable arguments that
 * carry a recipe id and editability into it.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity

import android.os.Parcelable
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.model.ModularityDialogUiModel
import com.zendemex.domain.recipe.RecipeId
import com.zendemex.legacy.presentation.MvpView
import com.zendemex.legacy.presentation.ProgressLoad
import kotlinx.parcelize.Parcelize

interface ModularityContract {

    interface View : MvpView, ProgressLoad {

        /**
         * Renders the dialog with the options defined in [ModularityDialogUiModel].
         */
        fun renderDialog(model: ModularityDialogUiModel)

        fun showError(errorMessage: String)

        fun showSoldOutConfirmationDialog(
            title: String,
            description: String,
            removeButton: String,
            keepButton: String,
            variationIndex: Int
        )

        fun close()
    }

    /**
     * Parcelable so the arguments can be put in a Bundle.
     */
    @Parcelize
    data class Params(
        val recipeId: String,
        val weekId: String,
        val subscriptionId: String,
        val isEditable: Boolean
    ) : Parcelable {
        /**
         * Flattens a RecipeId into its id, weekId and subscriptionId; the presenter's setParams
         * rebuilds it from the same three fields in that order.
         */
        constructor(recipeId: RecipeId, isEditable: Boolean) : this(recipeId.id, recipeId.weekId, recipeId.subscriptionId, isEditable)
    }
}

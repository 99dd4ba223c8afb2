/*
 * Defines the modularity sheet's inputs and view callbacks. Params is Parcelable so it can travel
 * in Android bundles before it reaches the presenter's setParams.
 */
package com.zendemex.features.food.recipemodularity.ui.screen

import android.os.Parcelable
import com.zendemex.base.navigation.route.ModularityRoute
import com.zendemex.base.navigation.route.SoldOutConfirmationDialogRoute
import com.zendemex.features.food.recipemodularity.ui.model.ModularityDialogUiModel
import com.zendemex.legacy.mvp.MvpView
import com.zendemex.legacy.mvp.ProgressLoad
import kotlinx.parcelize.Parcelize

internal object ModularityContract {
    @Parcelize
    data class Params(
        val recipeId: String,
        val weekId: String,
        val subscriptionId: String,
        val isEditable: Boolean,
        val source: ModularityRoute.Source
    ) : Parcelable

    /**
     * The presenter calls these methods to render, report errors, request sold-out confirmation
     * and close.
     */
    internal interface View : MvpView, ProgressLoad {
        fun renderDialog(modularityDialogUiModel: ModularityDialogUiModel)
        fun showError(message: String)
        fun showSoldOutConfirmation(action: SoldOutConfirmationDialogRoute.ActionToConfirm)
        fun close()
    }
}

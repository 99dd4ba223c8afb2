/*
 * Holds everything the recipe preview view needs in one immutable value: a loading flag, the
 * recipe UI model, the add-on warning pill and tooltip models, the details and footer callbacks,
 * and the confirmation toast source and its current value. EMPTY gives the starting value before
 * real data arrives.
 */
package com.zendemex.features.food.recipepreview.ui.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.zendemex.design.component.selectionbar.SelectionTooltipUiModel
import com.zendemex.features.food.recipepreview.ui.model.RecipePreviewUiModel
import com.zendemex.features.food.recipepreview.ui.view.details.PreviewDetailsCallbacks
import com.zendemex.features.food.recipepreview.ui.view.footer.PreviewFooterCallbacks
import com.zendemex.food.addonssubscription.ui.model.UnsubscribedAddonWarningPillUiModel
import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel
import com.zendemex.food.autosave.api.ui.ConfirmationToastProvider

/**
 * Data-class copy is shallow, so every copy shares the same confirmationToastUiModel holder, and a
 * toast written through one copy is visible through all of them.
 */
data class RecipePreviewState(
    val isLoading: Boolean,
    val uiModel: RecipePreviewUiModel,
    val unsubscribedAddonWarningPillUiModel: UnsubscribedAddonWarningPillUiModel,
    val detailsCallbacks: PreviewDetailsCallbacks,
    val selectionTooltipUiModel: SelectionTooltipUiModel,
    val addonSubscriptionInfoTooltipModel: SelectionTooltipUiModel,
    val addonSubscriptionCheckboxTooltipModel: SelectionTooltipUiModel,
    val footerCallbacks: PreviewFooterCallbacks,
    val confirmationToastProvider: ConfirmationToastProvider?,
    val confirmationToastUiModel: MutableState<ConfirmationToastUiModel?>
) {

    companion object {
        /**
         * The single companion-level EMPTY has isLoading true, no toast provider and one shared
         * mutableStateOf(null) holder, which every state copied from it keeps unless the holder is
         * replaced.
         */
        val EMPTY = RecipePreviewState(
            isLoading = true,
            uiModel = RecipePreviewUiModel.EMPTY,
            unsubscribedAddonWarningPillUiModel = UnsubscribedAddonWarningPillUiModel.EMPTY,
            detailsCallbacks = PreviewDetailsCallbacks.EMPTY,
            selectionTooltipUiModel = SelectionTooltipUiModel.EMPTY,
            addonSubscriptionInfoTooltipModel = SelectionTooltipUiModel.EMPTY,
            addonSubscriptionCheckboxTooltipModel = SelectionTooltipUiModel.EMPTY,
            footerCallbacks = PreviewFooterCallbacks.EMPTY,
            confirmationToastProvider = null,
            confirmationToastUiModel = mutableStateOf(null)
        )
    }
}

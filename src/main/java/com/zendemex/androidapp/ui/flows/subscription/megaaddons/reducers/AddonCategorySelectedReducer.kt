package com.zendemex.androidapp.ui.flows.subscription.megaaddons.reducers

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsFabState
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.base.presentation.Reducer

/**
 * This reducer handles updating the state when a category is selected in the UI.
 * It is responsible for highlighting the current category and deciding how the 'scroll to top' FAB button should be displayed.
 */
internal class AddonCategorySelectedReducer :
    Reducer<AddonsState, AddonsIntents.OnAddonCategorySelected> {
    override fun invoke(
        old: AddonsState,
        intent: AddonsIntents.OnAddonCategorySelected
    ): AddonsState =
        old.run {
            // Indexes count category headers only, so a position is the category's order among
            // headers, not its place in items.
            val addonCategories = items.filterIsInstance<AddonUiModel.AddonCategory>()

            // Find the index of the category matching the selected one
            val selectedCategoryIndex =
                addonCategories.indexOfFirst { it.title == intent.selectedCategory }

            // Update state with latest FAB status based on selection and edit mode
            val newState =
                copy(scrollToTopFabState = getFabState(isEditMode, selectedCategoryIndex))

            // If the selected position actually changed and is valid, update the state
            if (newState.selectedCategoryPosition != selectedCategoryIndex &&
                selectedCategoryIndex != -1
            ) {
                // A title not found gives -1, which never overwrites the stored position; the FAB
                // state is still recomputed from it.
                newState.copy(selectedCategoryPosition = selectedCategoryIndex)
            } else {
                newState
            }
        }

    private fun getFabState(
        isEditMode: Boolean,
        currentSelectedIndex: Int
    ): AddonsFabState {
        // An index of -1 (no match) and 0 (first category) both hide the FAB, and this check runs
        // before edit mode, so edit mode alone never shows it.
        return when {
            // Not visible when not yet beyond the first category
            currentSelectedIndex <= 0 -> AddonsFabState.HIDDEN

            // If in edit mode and scrolled, show special edit mode FAB
            isEditMode -> AddonsFabState.EDIT_MODE

            // Otherwise, show regular scrolled FAB
            else -> AddonsFabState.SCROLLED
        }
    }
}

/*
 * Handles a category selection: it finds the chosen category's position among the category headers
 * and derives the floating button state from it. It moves the stored selected position only when a
 * match is found that differs from the current one.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.reducers

import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsFabState
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.base.presentation.mvi.Reducer

class AddonCategorySelectedReducer : Reducer<AddonsState, AddonsIntents.OnAddonCategorySelected> {

    override fun invoke(old: AddonsState, intent: AddonsIntents.OnAddonCategorySelected): AddonsState {
        val addonCategories = old.items.filterIsInstance<AddonUiModel.AddonCategory>()
        // The index counts only category headers, not all items, and is -1 when no title matches.
        val selectedCategoryIndex = addonCategories.indexOfFirst { it.title == intent.selectedCategory }

        // The fab state is always recomputed, even when the position stays the same.
        return (
            old.copy(fabState = getFabState(old.isEditMode, selectedCategoryPosition = selectedCategoryIndex))
                .run {
                    when {
                        // An unmatched title (-1) or an unchanged position keeps the current
                        // selection.
                        selectedCategoryPosition != selectedCategoryIndex && selectedCategoryIndex != -1 -> {
                            copy(
                                selectedCategoryPosition = selectedCategoryIndex
                            )
                        }
                        else -> this
                    }
                }
            )
    }

    private fun getFabState(
        isEditMode: Boolean,
        selectedCategoryPosition: Int
    ) = when {
        // Index 0 (first category) and -1 both hide the fab; for example, index 2 gives EDIT_MODE
        // in edit mode and SCROLLED otherwise.
        selectedCategoryPosition <= 0 -> AddonsFabState.HIDDEN
        isEditMode -> AddonsFabState.EDIT_MODE
        else -> AddonsFabState.SCROLLED
    }
}

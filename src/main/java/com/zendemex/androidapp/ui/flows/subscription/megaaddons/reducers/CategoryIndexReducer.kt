/*
 * Finds where a chosen category header sits in the current item list and puts a scroll event for
 * that position on the state.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.reducers

import com.zendemex.androidapp.ui.flows.mvibase.Reducer
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonSingleEvents
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonUiModel

class CategoryIndexReducer : Reducer<AddonsState, AddonsIntents.OnAddonCategorySelected> {

    override fun invoke(
        old: AddonsState,
        intent: AddonsIntents.OnAddonCategorySelected
    ): AddonsState {
        val categoryIndex = getCategoryIndex(old, intent.selectedCategory)
        return old.copy(scrollToCategoryInList = AddonSingleEvents.ScrollToCategoryInList(categoryIndex))
    }

    private fun getCategoryIndex(
        oldState: AddonsState,
        selectedCategory: String
    ): Int {
        val items = oldState.items
        for (index in items.indices) {
            val uiModel = items[index]
            // Only category headers count, matched on their title, so a non-category item with an
            // equal title is skipped; the first matching header wins.
            if (uiModel is AddonUiModel.AddonCategory && uiModel.title == selectedCategory) {
                return index
            }
        }
        // No match yields -1, which invoke still wraps in the scroll event.
        return -1
    }
}

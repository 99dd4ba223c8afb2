/*
 * Moves the selected category to whichever category's index range holds the visible add-on items.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.reducers

import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.base.presentation.mvi.Reducer

class ScrollChangesReducer : Reducer<AddonsState, AddonsIntents.OnAddonItemVisible> {

    override fun invoke(old: AddonsState, intent: AddonsIntents.OnAddonItemVisible): AddonsState {
        // Keys are searched in map order, and the first range holding either the first or the last
        // visible position wins.
        val categoryPosition = old.categoryIndexRangeMap.keys.indexOfFirst { key ->
            val range = old.categoryIndexRangeMap.getValue(key)
            intent.lastVisibleItemPosition in range || intent.firstVisibleItemPosition in range
        }
        // No match or the same category returns old as is; ranges {0..4, 5..9} with 3..6 visible
        // select 0.
        return if (categoryPosition != -1 && categoryPosition != old.selectedCategoryPosition) {
            old.copy(selectedCategoryPosition = categoryPosition)
        } else {
            old
        }
    }
}

/*
 * Reducer that marks the addon category currently on screen. It finds the first category whose
 * index range holds either visible edge item, and stores that category's position in the state.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.reducers

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.base.presentation.Reducer

class CategoryVisibleReducer : Reducer<AddonsState, AddonsIntents.OnAddonItemVisible> {

    override fun invoke(
        old: AddonsState,
        intent: AddonsIntents.OnAddonItemVisible
    ): AddonsState {
        val categoryPosition = findCategoryPosition(
            old.categoryIndexRangeMap,
            intent.firstVisibleItemPosition,
            intent.lastVisibleItemPosition
        )

        // -1 means no range matched. In that case the old state is returned unchanged, as it also
        // is when that position is already selected.
        return if (old.selectedCategoryPosition != categoryPosition && categoryPosition != -1) {
            old.copy(selectedCategoryPosition = categoryPosition)
        } else old
    }

    private fun findCategoryPosition(
        categoryIndexRangeMap: Map<String, IntRange>,
        firstVisibleItemPosition: Int,
        lastVisibleItemPosition: Int
    ): Int {
        categoryIndexRangeMap.forEach { entry ->
            if (entry.value.contains(lastVisibleItemPosition) || entry.value.contains(
                    firstVisibleItemPosition
                )
            )
                // The position is the key's index in the map's iteration order. For example, with
                // {A=0..4, B=5..9}, first 3 and last 6, A matches first, so the result is 0.
                return categoryIndexRangeMap.keys.indexOf(entry.key)
        }

        return -1
    }
}

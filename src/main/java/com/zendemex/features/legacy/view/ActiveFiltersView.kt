/*
 * A horizontal RecyclerView strip that shows active recipe filters through ActiveFiltersAdapter.
 * setOnActiveFilterRemoveListener must run first because it creates the adapter. Until then,
 * setActiveFilters and clearActiveFilters leave the list empty.
 */
package com.zendemex.features.legacy.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.view.ActiveRecipeFiltersUiModel
import com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.view.RecipeFilterUiModel
import com.zendemex.localisation.StringProvider

class ActiveFiltersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RecyclerView(context, attrs, defStyleAttr) {

    /**
     * A typed copy of the adapter, so add and clear can be called without a cast. It stays null
     * until setOnActiveFilterRemoveListener runs.
     */
    private var adapter: ActiveFiltersAdapter? = null
    private var visibilityChangeListener: OnActiveFilterVisibilityChangeListener? = null

    init {
        // Setup is skipped when isInEditMode is true, which is when the view is drawn in a layout
        // editor preview.
        if (!isInEditMode) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val color = ContextCompat.getColor(context, R.color.neutral_200)
            setBackgroundColor(color)
        }
    }

    /**
     * Each call builds a new adapter and replaces the previous one, so any rows already shown are
     * dropped until setActiveFilters is called again.
     */
    fun setOnActiveFilterRemoveListener(stringProvider: StringProvider, onActiveFilterRemoveListener: OnActiveFilterRemoveListener) {
        val filtersAdapter = ActiveFiltersAdapter(stringProvider, onActiveFilterRemoveListener)
        adapter = filtersAdapter
        setAdapter(filtersAdapter)
    }

    fun setActiveFilters(activeFiltersMap: Map<Int, ActiveRecipeFiltersUiModel>) {
        // The map is passed through unchanged, and the adapter clears and rebuilds all rows from
        // it.
        adapter?.add(activeFiltersMap)
        visibilityChangeListener?.onVisibilityChange()
    }

    fun clearActiveFilters() {
        adapter?.clear()
        visibilityChangeListener?.onVisibilityChange()
    }

    interface OnActiveFilterVisibilityChangeListener {
        fun onVisibilityChange()
    }

    /**
    Listen when a filter is removed and perform any necessary operations.
     */
    interface OnActiveFilterRemoveListener {
        fun onActiveFilterRemove(filterUiModel: RecipeFilterUiModel)
    }
}

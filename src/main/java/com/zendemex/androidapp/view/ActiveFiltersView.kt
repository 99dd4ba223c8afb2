/*
 * A horizontal RecyclerView that shows active recipe filters through ActiveFiltersAdapter. The
 * adapter exists only after setOnActiveFilterRemoveListener has been called. Before that,
 * setActiveFilters and clearActiveFilters skip the data update but still notify the
 * visibility-change listener if one is set.
 */
package com.zendemex.androidapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view.ActiveRecipeFiltersUiModel
import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view.RecipeFilterUiModel
import com.zendemex.i18n.StringProvider

internal class ActiveFiltersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private lateinit var adapter: ActiveFiltersAdapter
    private var visibilityChangeListener: OnActiveFilterVisibilityChangeListener? = null

    interface OnActiveFilterVisibilityChangeListener {
        fun onVisibilityChange()
    }

    interface OnActiveFilterRemoveListener {
        fun onActiveFilterRemove(recipeFilter: RecipeFilterUiModel)
    }

    init {
        // Editor previews skip the layout params, the background color and the layout manager.
        if (!isInEditMode) {
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundColor(ContextCompat.getColor(context, R.color.background_color))
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
    }

    fun setOnActiveFilterRemoveListener(stringProvider: StringProvider, onActiveFilterRemoveListener: OnActiveFilterRemoveListener) {
        // Each call builds a new adapter, so any filters shown by the previous adapter are
        // dropped.
        adapter = ActiveFiltersAdapter(stringProvider, onActiveFilterRemoveListener)
        super.setAdapter(adapter)
    }

    fun setActiveFilters(activeFiltersMap: Map<Int, ActiveRecipeFiltersUiModel>) {
        // This check keeps early calls from throwing on the uninitialized lateinit adapter.
        if (::adapter.isInitialized) {
            adapter.add(activeFiltersMap)
        }
        // The listener is notified even when no adapter exists yet.
        visibilityChangeListener?.onVisibilityChange()
    }

    fun clearActiveFilters() {
        if (::adapter.isInitialized) {
            adapter.clear()
        }
        visibilityChangeListener?.onVisibilityChange()
    }
}

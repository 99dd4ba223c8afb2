package com.zendemex.cookbookrecipes.filter.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.cookbookrecipes.R
import com.zendemex.cookbookrecipes.search.ui.model.ActiveRecipeFiltersUiModel
import com.zendemex.cookbookrecipes.search.ui.model.RecipeFilterUiModel
import com.zendemex.localisation.StringProvider

class ActiveFiltersView : RecyclerView {
    private var adapter: ActiveFiltersAdapter? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    ) {
        // Skipped in the layout editor, where colour and layout manager are not applied.
        if (!isInEditMode) {
            // Fills the parent; a layout that sets its own params afterwards overrides this.
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            setBackgroundColor(ContextCompat.getColor(context, R.color.neutral_200))
            layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        }
    }

    /**
     * Must be called before setActiveFilters or clearActiveFilters; until then they do nothing
     * because the adapter is null.
     */
    fun setOnActiveFilterRemoveListener(
        stringProvider: StringProvider,
        onActiveFilterRemoveListener: OnActiveFilterRemoveListener
    ) {
        // Each call creates a new empty adapter, dropping any filters shown so far.
        adapter = ActiveFiltersAdapter(stringProvider, onActiveFilterRemoveListener)
        setAdapter(adapter)
    }

    fun setActiveFilters(activeFiltersMap: Map<Int, ActiveRecipeFiltersUiModel>) {
        adapter?.add(activeFiltersMap)
    }

    fun clearActiveFilters() {
        adapter?.clear()
    }

    /**
     * Interface to implement if, adapter should be supported with the remove functionality, so user,
     * will get the listener of the removed -model/items. so, after remove, screen can apply
     * the required functionality as per screen requirement.
     */
    interface OnActiveFilterRemoveListener {
        /**
         * Interface Method called when filter to be remove, after the user click on remove
         * @param recipeFilter [RecipeFilterUiModel] recipe filter
         */
        fun onActiveFilterRemove(recipeFilter: RecipeFilterUiModel)
    }
}

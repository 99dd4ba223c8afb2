/*
 * Shows the active recipe filters as a horizontal row of removable chips. add flattens a
 * category-index-to-filters map into one list of (filter, category) rows and refreshes everything.
 * onBind picks each chip's title from its category, and a tap on the remove icon reports that
 * row's filter to the listener. The adapter never removes the row itself; the caller must push a
 * new map through add.
 */
package com.zendemex.cookbookrecipes.filter.ui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.cookbookrecipes.databinding.VActiveFilterBinding
import com.zendemex.cookbookrecipes.search.ui.model.ActiveRecipeFiltersUiModel
import com.zendemex.cookbookrecipes.search.ui.model.RecipeFilterUiModel
import com.zendemex.localisation.StringProvider

class ActiveFiltersAdapter(
    private val stringProvider: StringProvider,
    private val listener: ActiveFiltersView.OnActiveFilterRemoveListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list read by both binding and the remove click handler; rows follow the map's
     * iteration order, then the filter order within each category.
     */
    private val activeFilterModelList: MutableList<ActiveFilterModel> = ArrayList()

    /**
     * Keeps the category index next to the filter so onBind can choose how to title it.
     */
    class ActiveFilterModel internal constructor(
        val recipeFilter: RecipeFilterUiModel,
        val recipeFiltersCategory: Int
    )

    class ActiveFilterViewHolder(
        private val binding: VActiveFilterBinding,
        private val stringProvider: StringProvider
    ) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(activeFilterModel: ActiveFilterModel) {
            // Category index: 0 cooking time, 1 energy, 2 and 3 show the filter name
            binding.textViewTitle.text = when (activeFilterModel.recipeFiltersCategory) {
                2, 3 -> activeFilterModel.recipeFilter.name
                // The single filter is wrapped in a one-element model so the category strategy can
                // format it the same way as a full selection.
                1 -> EnergyFilterCategory(stringProvider)
                    .getSelectedFiltersMessageForDetailsView(
                        ActiveRecipeFiltersUiModel(
                            mutableListOf(activeFilterModel.recipeFilter)
                        )
                    )
                0 -> CookingTimeFilterCategory(
                    stringProvider
                )
                    .getSelectedFiltersMessageForDetailsView(
                        ActiveRecipeFiltersUiModel(
                            mutableListOf(activeFilterModel.recipeFilter)
                        )
                    )
                else -> null
            }
        }

        // Sets the remove icon's accessibility description once per holder, not on every bind.
        init {
            binding.imageViewRemove.contentDescription =
                stringProvider.getString("decrement.accessibility")
        }

        companion object
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = VActiveFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = ActiveFilterViewHolder(binding, stringProvider)
        // The position is read at click time so it follows rows shifted since binding; a click
        // while no position is assigned (-1) is ignored.
        binding.imageViewRemove.setOnClickListener { v: View? ->
            val position = viewHolder.adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                // The listener is nullable, so with no listener the tap does nothing.
                listener?.onActiveFilterRemove(activeFilterModelList[position].recipeFilter)
            }
        }
        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val activeFilterModel = activeFilterModelList[position]
        (viewHolder as ActiveFilterViewHolder).onBind(activeFilterModel)
    }

    override fun getItemCount() = activeFilterModelList.size

    /**
     * Replaces the rows rather than appending to them. For example, {0: [t], 2: [a, b]} gives rows
     * (t, 0), (a, 2), (b, 2) and a count of 3, while an empty map gives no rows.
     */
    fun add(filtersListMap: Map<Int, ActiveRecipeFiltersUiModel>) {
        activeFilterModelList.clear()
        for ((key, value) in filtersListMap) {
            val recipeFiltersCategory = key
            for (recipeFilterUiModel in value.recipeFilterList) {
                activeFilterModelList.add(
                    ActiveFilterModel(
                        recipeFilterUiModel,
                        recipeFiltersCategory
                    )
                )
            }
        }
        // The whole list may have changed, so a full refresh is issued instead of per-item
        // notifications.
        notifyDataSetChanged()
    }

    fun clear() {
        activeFilterModelList.clear()
        notifyDataSetChanged()
    }
}

/*
 * Shows the selected recipe filters as a flat list of removable items. add() flattens a map from
 * category number to that category's active filters into one list of models, tags each model with
 * its category key, and then refreshes the whole list; clear() empties it. Each view holder labels
 * its item according to the category. The remove icon reports the tapped filter back to the
 * listener, using the holder's adapter position at the moment of the tap.
 */
package com.zendemex.androidapp.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.zendemex.androidapp.databinding.VActiveFilterBinding
import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.presenter.CookingTimeFilterCategory
import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.presenter.EnergyFilterCategory
import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view.ActiveRecipeFiltersUiModel
import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view.RecipeFilterUiModel
import com.zendemex.androidapp.view.ActiveFiltersView.OnActiveFilterRemoveListener
import com.zendemex.i18n.StringProvider

internal class ActiveFiltersAdapter(
    private val stringProvider: StringProvider,
    private val listener: OnActiveFilterRemoveListener?
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * add() rebuilds this list in full, and it is indexed by adapter position, so its order is the
     * display order.
     */
    private val activeFilterModelList = ArrayList<ActiveFilterModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = VActiveFilterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val viewHolder = ActiveFilterViewHolder(binding, stringProvider)
        // The click listener is attached once per holder rather than on every bind, so the current
        // item is looked up from the position at click time.
        binding.imageViewRemove.setOnClickListener {
            val position = viewHolder.adapterPosition
            // Taps are skipped while the holder has no adapter position (-1), since that value
            // would make the list lookup throw.
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            listener?.onActiveFilterRemove(activeFilterModelList[position].recipeFilter)
        }
        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) = (viewHolder as ActiveFilterViewHolder).onBind(activeFilterModelList[position])

    override fun getItemCount(): Int = activeFilterModelList.size

    /**
     * Replaces the list rather than appending to it: for example, {0: [a, b], 2: [c]} becomes a
     * and b tagged 0, then c tagged 2, in the map's iteration order.
     */
    fun add(filtersListMap: Map<Int, ActiveRecipeFiltersUiModel>) {
        activeFilterModelList.clear()
        filtersListMap.forEach { (key, activeRecipeFilters) ->
            activeRecipeFilters.recipeFilterList.forEach { recipeFilterModel ->
                activeFilterModelList.add(ActiveFilterModel(recipeFilterModel, key))
            }
        }
        this@ActiveFiltersAdapter.notifyDataSetChanged()
    }

    fun clear() {
        activeFilterModelList.clear()
        this@ActiveFiltersAdapter.notifyDataSetChanged()
    }

    internal class ActiveFilterViewHolder(
        private val binding: VActiveFilterBinding,
        private val stringProvider: StringProvider
    ) : ViewHolder(binding.root) {

        companion object {
            private const val SYDALIO_REMOVE = "decrement.accessibility"
        }

        init {
            // The remove icon's accessibility label does not depend on the item, so it is set once
            // when the holder is created.
            binding.imageViewRemove.contentDescription = stringProvider.getString(SYDALIO_REMOVE)
        }

        fun onBind(activeFilterModel: ActiveFilterModel) {
            // 0: cooking time, 1: energy, 2 and 3: shown by the filter's own name
            binding.textViewTitle.text = when (activeFilterModel.recipeFiltersCategory) {
                0 -> {
                    CookingTimeFilterCategory(stringProvider).getSelectedFiltersMessageForDetailsView(
                        ActiveRecipeFiltersUiModel(mutableListOf(activeFilterModel.recipeFilter))
                    )
                }
                1 -> {
                    EnergyFilterCategory(stringProvider).getSelectedFiltersMessageForDetailsView(
                        ActiveRecipeFiltersUiModel(mutableListOf(activeFilterModel.recipeFilter))
                    )
                }
                2,
                3 -> {
                    activeFilterModel.recipeFilter.name
                }
                else -> null
            }
        }
    }

    /**
     * Pairs a filter with the map key it came from, so onBind can choose how to format it.
     */
    internal class ActiveFilterModel(
        val recipeFilter: RecipeFilterUiModel,
        val recipeFiltersCategory: Int
    )
}

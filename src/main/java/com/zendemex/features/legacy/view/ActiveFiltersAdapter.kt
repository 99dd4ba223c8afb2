/*
 * Shows the selected recipe filters as a flat list of removable rows. The input is a map from
 * category index to that category's selected filters. add rebuilds the list by flattening every
 * category's recipeFilterList and tagging each entry with its key. Each view holder then picks the
 * title text by that key. Tapping a row's remove icon passes that row's filter to the optional
 * listener, and the adapter list stays unchanged until add or clear is called.
 */
package com.zendemex.features.legacy.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.databinding.VActiveFilterBinding
import com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.presenter.CookingTimeFilterCategory
import com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.presenter.EnergyFilterCategory
import com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.view.ActiveRecipeFiltersUiModel
import com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.view.RecipeFilterUiModel
import com.zendemex.localisation.StringProvider

/**
 * If listener is null, the remove icon still responds to taps but nothing happens.
 */
class ActiveFiltersAdapter(
    private val stringProvider: StringProvider,
    private val listener: ActiveFiltersView.OnActiveFilterRemoveListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only add and clear change this list, and each one calls notifyDataSetChanged afterwards, so
     * positions used in binding and in click handling always match the rows on screen.
     */
    private val activeFilterModelList = ArrayList<ActiveFilterModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = VActiveFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The click listener is attached once per holder here, not in onBindViewHolder, so
        // rebinding a holder does not attach it again.
        return ActiveFilterViewHolder(binding, stringProvider).apply {
            binding.imageViewRemove.setOnClickListener {
                // Reads the model at click time rather than capturing it, since a recycled holder
                // is rebound to other positions. A click while adapterPosition is NO_POSITION (-1)
                // is ignored.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    listener?.onActiveFilterRemove(activeFilterModelList[adapterPosition].recipeFilter)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val activeFilterModel = activeFilterModelList[position]
        (holder as ActiveFilterViewHolder).onBind(activeFilterModel)
    }

    override fun getItemCount() = activeFilterModelList.size

    /**
     * This replaces the list rather than appending to it. For example, {0: [a], 2: [b, c]} gives
     * three rows a(0), b(2), c(2), ordered as the map iterates. An empty map, or categories with
     * empty lists, give zero rows.
     */
    fun add(filtersListMap: Map<Int, ActiveRecipeFiltersUiModel>) {
        activeFilterModelList.clear()
        for ((key, value) in filtersListMap) {
            for (recipeFilterUiModel in value.recipeFilterList) {
                activeFilterModelList.add(ActiveFilterModel(recipeFilterUiModel, key))
            }
        }
        notifyDataSetChanged()
    }

    fun clear() {
        activeFilterModelList.clear()
        notifyDataSetChanged()
    }

    class ActiveFilterViewHolder(private val binding: VActiveFilterBinding, private val stringProvider: StringProvider) : RecyclerView.ViewHolder(binding.root) {

        init {
            // This is set once per holder because the label does not depend on which model is
            // bound.
            binding.imageViewRemove.contentDescription = stringProvider.getString(SYDALIO_REMOVE)
        }

        fun onBind(activeFilterModel: ActiveFilterModel) {
            // 0 = cooking time, 1 = energy, 2 and 3 show the filter name
            binding.textViewTitle.text = when (activeFilterModel.recipeFiltersCategory) {
                0 -> {
                    val cookingTimeFilterCategory = CookingTimeFilterCategory(stringProvider)
                    val filterUiModel = ActiveRecipeFiltersUiModel(mutableListOf(activeFilterModel.recipeFilter))
                    cookingTimeFilterCategory.getSelectedFiltersMessageForDetailsView(filterUiModel)
                }
                2 -> {
                    activeFilterModel.recipeFilter.name
                }
                3 -> {
                    activeFilterModel.recipeFilter.name
                }
                1 -> {
                    val energyFilterCategory = EnergyFilterCategory(stringProvider)
                    val filterUiModel = ActiveRecipeFiltersUiModel(mutableListOf(activeFilterModel.recipeFilter))
                    energyFilterCategory.getSelectedFiltersMessageForDetailsView(filterUiModel)
                }
                else -> null
            }
        }

        companion object {
            /**
             * This key is looked up through StringProvider to label the remove icon for
             * accessibility.
             */
            private const val SYDALIO_REMOVE = "decrement.accessibility"
        }
    }

    /**
     * recipeFiltersCategory is the map key copied in add, and it selects the title branch in
     * onBind.
     */
    class ActiveFilterModel(val recipeFilter: RecipeFilterUiModel, val recipeFiltersCategory: Int)
}

/*
 * Backs a RecyclerView of recipe cards plus a show-more tile. The two delegates are registered
 * with an AdapterDelegatesManager, which maps each item to a view type, creates holders and binds
 * items. render swaps in a new list and dispatches a DiffUtil diff so only changed rows update,
 * and updateClickListener forwards the recipe tap callback to the recipe delegate.
 */
package com.zendemex.androidapp.ui.flows.home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.base.presentation.adapter.AdapterDelegatesManager
import com.zendemex.base.presentation.adapter.DefaultCallback
import com.zendemex.base.presentation.model.UiModel

class HomeRecipesAdapter(
    private val homeRecipeDelegate: HomeRecipeDelegate,
    private val homeSeeAllRecipesDelegate: HomeSeeAllRecipesDelegate
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val adapterDelegatesManager = AdapterDelegatesManager()
    private var items: List<UiModel> = listOf()

    init {
        adapterDelegatesManager
            .addDelegate(homeRecipeDelegate)
            .addDelegate(homeSeeAllRecipesDelegate)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        adapterDelegatesManager.onCreateViewHolder(parent, viewType)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        adapterDelegatesManager.onBindViewHolder(items[position], holder)

    override fun getItemViewType(position: Int): Int = adapterDelegatesManager.getItemViewType(items[position])

    fun render(newItems: List<UiModel>) {
        // The diff is computed against the old list first, then items is replaced before dispatch,
        // so RecyclerView sees the new count and contents when it applies the updates.
        DiffUtil.calculateDiff(DefaultCallback(items, newItems)).apply {
            items = newItems
        }.dispatchUpdatesTo(this)
    }

    internal fun updateClickListener(recipeClickListener: RecipeClickListener) =
        homeRecipeDelegate.setClickListener(recipeClickListener)
}

/*
 * Backs a recipe list with two delegates, one for recipe cards and one for a see-all entry, which
 * pick the view type and create and bind a holder for each UiModel. render replaces the list by
 * diffing the old and new lists with DiffUtil. updateClickListener passes a listener to the recipe
 * delegate after construction.
 */
package com.zendemex.features.legacy.features.home.ui.view

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.features.legacy.features.home.ui.view.adapterdelegates.HomeRecipeDelegate
import com.zendemex.features.legacy.features.home.ui.view.adapterdelegates.HomeSeeAllRecipesDelegate
import com.zendemex.features.legacy.features.home.ui.view.adapterdelegates.RecipeClickListener
import com.zendemex.base.presentation.adapter.AdapterDelegatesManager
import com.zendemex.base.presentation.adapter.DefaultCallback
import com.zendemex.base.presentation.model.UiModel

class HomeRecipesAdapter(
    private val homeRecipeDelegate: HomeRecipeDelegate,
    private val homeSeeAllRecipesDelegate: HomeSeeAllRecipesDelegate
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<UiModel> = emptyList()
    private val adapterDelegatesManager = AdapterDelegatesManager().apply {
        this.addDelegate(homeRecipeDelegate)
            .addDelegate(homeSeeAllRecipesDelegate)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return adapterDelegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        adapterDelegatesManager.onBindViewHolder(items[position], holder)
    }

    override fun getItemViewType(position: Int): Int {
        return adapterDelegatesManager.getItemViewType(items[position])
    }

    /**
     * Diff against the old list, swap, then dispatch. Starting from emptyList, the first call
     * reports all items as inserted.
     */
    fun render(newItems: List<UiModel>) {
        val result = DiffUtil.calculateDiff(
            DefaultCallback(this.items, newItems)
        )
        this.items = newItems
        result.dispatchUpdatesTo(this)
    }

    /**
     * Only the recipe delegate receives the listener; the see-all delegate is left unchanged.
     */
    internal fun updateClickListener(recipeClickListener: RecipeClickListener) {
        homeRecipeDelegate.setClickListener(recipeClickListener)
    }
}

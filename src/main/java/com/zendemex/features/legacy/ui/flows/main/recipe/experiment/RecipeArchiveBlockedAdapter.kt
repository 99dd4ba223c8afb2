/*
 * Feeds a mixed list of button and recipe rows to a RecyclerView. For each item, the delegate
 * manager supplies the view type, creates the holder and binds it. setModels replaces the list
 * whole, and updateRecipe patches one slot at a time.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.experiment

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zendemex.cookbookrecipes.recipes.ui.model.NonMenuRecipeUiModel
import com.zendemex.cookbookrecipes.share.ui.OnShareClickListener
import com.zendemex.features.legacy.ui.flows.main.tabs.OnRecipeFavoriteClickListener
import com.zendemex.base.presentation.adapter.AdapterDelegatesManager
import com.zendemex.base.presentation.model.UiModel

private typealias OnRecipeClicked = (String) -> Unit

class RecipeArchiveBlockedAdapter(
    recipeFavoriteListener: OnRecipeFavoriteClickListener,
    onRecipeClicked: OnRecipeClicked,
    onShareClickListener: OnShareClickListener?,
    onBlockingButtonClicked: OnBlockingButtonClickedListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter keeps its own list, so later changes to the list passed to setModels do not
     * alter what is shown.
     */
    private val items = mutableListOf<UiModel>()
    private val adapterDelegatesManager: AdapterDelegatesManager = AdapterDelegatesManager()

    init {
        // Both delegates are registered once here, so the listeners given to the constructor stay
        // fixed for the adapter's lifetime.
        adapterDelegatesManager.addDelegate(ButtonAdapterDelegate(onBlockingButtonClicked))
            .addDelegate(
                RecipeItemAdapterDelegate(
                    recipeFavoriteListener,
                    onRecipeClicked,
                    onShareClickListener
                )
            )
    }

    fun setModels(items: List<UiModel>) {
        this.items.clear()
        this.items.addAll(items)
        // Uses a full refresh, since the new list may differ from the old one at any position and
        // in length.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        adapterDelegatesManager.onCreateViewHolder(parent, viewType)

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = adapterDelegatesManager.getItemViewType(items[position])

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        adapterDelegatesManager.onBindViewHolder(items[position], holder)
    }

    fun updateRecipe(position: Int, updatedNonMenuRecipeUiModel: NonMenuRecipeUiModel) {
        // The position must be a valid index of the current list, or this set throws. The slot is
        // overwritten whatever model was there before.
        items[position] = updatedNonMenuRecipeUiModel
        notifyItemChanged(position)
    }

    interface OnBlockingButtonClickedListener {
        val onBlockingButtonClicked: (View) -> Unit
    }
}

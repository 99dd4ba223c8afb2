/*
 * Shows a mixed list of button rows and recipe rows. View types, view holder creation and binding
 * are all handed to an AdapterDelegatesManager that holds one delegate per row kind. setModels
 * replaces the whole list and redraws everything, while updateRecipe swaps a single entry and
 * redraws only that row. The constructor's listeners are passed on to the delegates.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.experiment

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.main.recipe.share.OnShareClickListener
import com.zendemex.features.legacy.ui.flows.main.recipe.experiment.ButtonAdapterDelegate
import com.zendemex.androidapp.ui.flows.main.tabs.NonMenuRecipeUiModel
import com.zendemex.androidapp.ui.flows.main.tabs.OnRecipeClickListener
import com.zendemex.androidapp.ui.flows.main.tabs.OnRecipeFavoriteClickListener
import com.zendemex.base.presentation.adapter.AdapterDelegatesManager
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.i18n.StringProvider

class RecipeArchiveBlockedAdapter(
    imageLoader: ImageLoader,
    stringProvider: StringProvider,
    recipeFavoriteListener: OnRecipeFavoriteClickListener,
    onRecipeClickListener: OnRecipeClickListener,
    listener: OnShareClickListener?,
    onBlockingButtonClicked: OnBlockingButtonClickedListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The only data source; item count and the delegate lookups by position all read from this
     * list.
     */
    private val items = mutableListOf<UiModel>()
    private val adapterDelegatesManager = AdapterDelegatesManager()

    init {
        // Button rows are handled by ButtonAdapterDelegate; recipe rows by
        // RecipeItemAdapterDelegate, which gets the favorite, click, image, string and share
        // dependencies.
        adapterDelegatesManager
            .addDelegate(ButtonAdapterDelegate(onBlockingButtonClicked))
            .addDelegate(RecipeItemAdapterDelegate(recipeFavoriteListener, onRecipeClickListener, imageLoader, stringProvider, listener))
    }

    fun setModels(items: List<UiModel>) {
        // Clearing and then copying means later changes to the caller's list do not reach the
        // adapter.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return adapterDelegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return adapterDelegatesManager.getItemViewType(items[position])
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        adapterDelegatesManager.onBindViewHolder(items[position], holder)
    }

    fun updateRecipe(position: Int, updatedNonMenuRecipeUiModel: NonMenuRecipeUiModel) {
        // position must be in range, or an IndexOutOfBoundsException is thrown; only the changed
        // row is rebound.
        items[position] = updatedNonMenuRecipeUiModel
        notifyItemChanged(position)
    }

    /**
     * The click handler is exposed as a function property, so it can be attached to a view as its
     * click listener.
     */
    interface OnBlockingButtonClickedListener {

        val onBlockingButtonClicked: (View) -> Unit
    }
}

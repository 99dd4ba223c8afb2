/*
 * Shows recipe cards in a RecyclerView from a list of UI models that the adapter owns. Each
 * mutation method changes that list and then sends the matching notify call. Only updateList
 * reloads everything; the others redraw just the rows affected. Every row is a
 * NonMenuRecipeCardViewHolder built with the listeners passed in. Binding casts each item to
 * NonMenuRecipeUiModel, so the list may hold only that type even though it accepts UiModel.
 * Subclasses reach the list, image loader and click callback through protected members.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.cookbookrecipes.recipes.ui.model.NonMenuRecipeUiModel
import com.zendemex.cookbookrecipes.share.ui.OnShareClickListener
import com.zendemex.features.legacy.ui.flows.main.tabs.NonMenuRecipeCardViewHolder
import com.zendemex.features.legacy.ui.flows.main.tabs.OnRecipeFavoriteClickListener
import com.zendemex.features.legacy.ui.flows.main.tabs.view.NonMenuRecipeCardView
import com.zendemex.base.presentation.model.UiModel

open class RecipeListAdapter(
    private val recipeFavoriteListener: OnRecipeFavoriteClickListener,
    protected val imageLoader: ImageLoader,
    protected val onRecipeClicked: (String) -> Unit,
    private val onShareClickListener: OnShareClickListener?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This list drives both getItemCount and binding. Change it only through the methods below so
     * the notifications stay in step with its contents.
     */
    protected val uiModels = mutableListOf<UiModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        NonMenuRecipeCardViewHolder(
            cardView = NonMenuRecipeCardView(parent.context),
            recipeFavoriteListener = recipeFavoriteListener,
            onShareClickListener = onShareClickListener,
            onRecipeClicked = onRecipeClicked
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as NonMenuRecipeCardViewHolder).onBind(uiModels[position] as NonMenuRecipeUiModel)
    }

    override fun getItemCount(): Int = uiModels.size

    fun appendList(nonMenuRecipeUiModelList: List<UiModel>) {
        // The start is read before adding. Appending 3 items to a list of 5 reports an insertion
        // at positions 5 to 7.
        val positionStart = uiModels.size
        uiModels.addAll(nonMenuRecipeUiModelList)
        notifyItemRangeInserted(positionStart, nonMenuRecipeUiModelList.size)
    }

    fun updateList(nonMenuRecipeUiModels: List<UiModel>) {
        uiModels.clear()
        uiModels.addAll(nonMenuRecipeUiModels)
        notifyDataSetChanged()
    }

    fun addRecipe(nonMenuRecipeUiModel: NonMenuRecipeUiModel) {
        uiModels.add(nonMenuRecipeUiModel)
        // The new item always lands at the end, so its index is size minus one.
        notifyItemInserted(uiModels.size - 1)
    }

    fun updateRecipe(position: Int, updatedNonMenuRecipeUiModel: NonMenuRecipeUiModel) {
        uiModels[position] = updatedNonMenuRecipeUiModel
        notifyItemChanged(position)
    }

    /**
     * The position must be in range, or removeAt throws before any notification is sent.
     */
    fun removeRecipe(position: Int) {
        uiModels.removeAt(position)
        notifyItemRemoved(position)
    }
}

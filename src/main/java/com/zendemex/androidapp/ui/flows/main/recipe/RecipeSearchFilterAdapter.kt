/*
 * Shows search results as recipe rows in one of two modes: a collapsed mode with compact rows
 * (image and combined title) and an expanded mode that uses the parent RecipeListAdapter's recipe
 * suggestion row. A single flag is set through showCollapsedView and applies to every row.
 * getItemViewType turns that flag into a layout id, and the create and bind methods branch on that
 * id, falling back to the parent for the expanded layout. Item ids come from each recipe's id.
 */
package com.zendemex.androidapp.ui.flows.main.recipe

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.VSearchSuggestionBinding
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.main.recipe.share.OnShareClickListener
import com.zendemex.androidapp.ui.flows.main.tabs.NonMenuRecipeUiModel
import com.zendemex.androidapp.ui.flows.main.tabs.OnRecipeClickListener
import com.zendemex.androidapp.ui.flows.main.tabs.RecipeFavoriteContract
import com.zendemex.androidapp.util.RecipeUtils
import com.zendemex.i18n.StringProvider

class RecipeSearchFilterAdapter(
    recipeFavoriteListener: RecipeFavoriteContract.UserActionListener,
    listener: OnShareClickListener?,
    onRecipeClickListener: OnRecipeClickListener,
    imageLoader: ImageLoader,
    stringProvider: StringProvider
) : RecipeListAdapter(
    recipeFavoriteListener,
    onRecipeClickListener,
    imageLoader,
    stringProvider,
    listener,
    null
) {

    /**
     * Applies to the whole list, not per item, so switching it changes the view type of every row
     * at once.
     */
    private var isCollapsed = false

    init {
        // Stable ids let RecyclerView match rows to recipes across the full refresh that
        // showCollapsedView triggers.
        setHasStableIds(true)
    }

    /**
     * Every entry in uiModels must be a NonMenuRecipeUiModel; any other model throws
     * ClassCastException here.
     */
    override fun getItemId(position: Int): Long = (uiModels[position] as NonMenuRecipeUiModel).recipeId.hashCode().toLong()

    fun showCollapsedView(isCollapsed: Boolean) {
        // Compare before assigning, so repeated calls with the same value cause no redraw.
        val viewStateChanged = this.isCollapsed != isCollapsed
        this.isCollapsed = isCollapsed

        if (viewStateChanged) {
            // A full refresh is needed because every row's view type changes together.
            notifyDataSetChanged()
        }
    }

    /**
     * Layout resource ids double as view types, which lets onCreateViewHolder switch on them
     * directly.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isCollapsed) {
            R.layout.v_search_suggestion
        } else {
            R.layout.v_recipe_suggestion
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // Only the collapsed layout gets a holder built here; the expanded layout is built by
            // the parent.
            R.layout.v_search_suggestion -> {
                val binding = VSearchSuggestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CollapsedViewHolder(binding, onRecipeClickListener, imageLoader)
            }

            else -> super.onCreateViewHolder(parent, viewType)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast runs before the branch, so expanded rows must also be NonMenuRecipeUiModel.
        val uiModel = uiModels[position] as NonMenuRecipeUiModel
        if (getItemViewType(position) == R.layout.v_recipe_suggestion) {
            super.onBindViewHolder(holder, position)
        } else {
            (holder as CollapsedViewHolder).onBind(uiModel)
        }
    }

    /**
     * Compact row holder that receives its click listener and image loader from the enclosing
     * adapter.
     */
    class CollapsedViewHolder(
        private val binding: VSearchSuggestionBinding,
        private val onRecipeClickListener: OnRecipeClickListener,
        private val imageLoader: ImageLoader
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(nonMenuRecipeUiModel: NonMenuRecipeUiModel) {
            // The holder's class name is passed as the load tag.
            imageLoader.loadImageByViewSize(binding.imageViewRecipeImage, nonMenuRecipeUiModel.imageUrl, CollapsedViewHolder::class.java.simpleName)
            binding.textViewRecipeTitle.text = RecipeUtils.formatSuggestionRecipeName(nonMenuRecipeUiModel.title, nonMenuRecipeUiModel.subtitle)
            itemView.setOnClickListener {
                // adapterPosition is read when the click happens, so the listener gets the row's
                // current position even after the list shifts.
                onRecipeClickListener.onRecipeClick(adapterPosition)
            }
        }
    }
}

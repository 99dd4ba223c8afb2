/*
 * Extends the recipe list adapter with a collapsed mode in which every row becomes a compact
 * suggestion row with image and title instead of a full card. The mode is a single flag for the
 * whole list, read by getItemViewType. onCreateViewHolder and onBindViewHolder then pick the
 * holder type for each row from that value. Stable ids come from the recipe id's hash, which lets
 * RecyclerView track items across the full reload that follows each mode switch.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.cookbookrecipes.recipes.ui.model.NonMenuRecipeUiModel
import com.zendemex.cookbookrecipes.share.ui.OnShareClickListener
import com.zendemex.features.legacy.databinding.VSearchSuggestionBinding
import com.zendemex.features.legacy.ui.flows.main.tabs.RecipeFavoriteContract

class RecipeSearchFilterAdapter(
    recipeFavoriteListener: RecipeFavoriteContract.UserActionListener,
    onShareClickListener: OnShareClickListener?,
    imageLoader: ImageLoader,
    onRecipeClicked: (String) -> Unit
) : RecipeListAdapter(recipeFavoriteListener, imageLoader, onRecipeClicked, onShareClickListener) {

    init {
        // This must be called before any observer is registered, because RecyclerView throws if
        // stable ids are changed after that.
        setHasStableIds(true)
    }

    private var isCollapsed: Boolean = false

    fun showCollapsedView(isCollapsed: Boolean) {
        // The adapter reloads only on a real change, so repeated calls with the same value do
        // nothing. A switch needs a full reload because every row's view type changes.
        val dataSetChanged = this.isCollapsed != isCollapsed
        this.isCollapsed = isCollapsed
        if (dataSetChanged) {
            notifyDataSetChanged()
        }
    }

    override fun getItemId(position: Int): Long {
        // The id comes from the recipeId hash, so a recipe keeps the same id wherever it moves in
        // the list.
        return (uiModels[position] as NonMenuRecipeUiModel).recipeId.hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int =
        if (isCollapsed) VIEW_TYPE_COLLAPSED else super.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            VIEW_TYPE_COLLAPSED -> CollapsedViewHolder(
                binding = VSearchSuggestionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onRecipeClicked = onRecipeClicked,
                imageLoader = imageLoader
            )

            else -> super.onCreateViewHolder(parent, viewType)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast runs for every row, including rows the base class binds, so every item must be
        // a NonMenuRecipeUiModel.
        val uiModel = uiModels[position] as NonMenuRecipeUiModel
        when (getItemViewType(position)) {
            VIEW_TYPE_COLLAPSED -> (holder as CollapsedViewHolder).onBind(uiModel)
            else -> super.onBindViewHolder(holder, position)
        }
    }

    class CollapsedViewHolder(
        private val binding: VSearchSuggestionBinding,
        private val onRecipeClicked: (String) -> Unit,
        private val imageLoader: ImageLoader
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(nonMenuRecipeUiModel: NonMenuRecipeUiModel) {
            imageLoader.loadImageByViewSize(
                binding.imageViewRecipeImage,
                nonMenuRecipeUiModel.recipeCardUiModel.recipeImage.imageUrl.getOrEmpty(),
                CollapsedViewHolder::class.java.simpleName
            )
            binding.textViewRecipeTitle.text = formatSuggestionRecipeName(
                name = nonMenuRecipeUiModel.recipeCardUiModel.title,
                headline = nonMenuRecipeUiModel.recipeCardUiModel.subtitle
            )
            // The listener is set again on each bind, so a recycled row opens the recipe it now
            // shows.
            itemView.setOnClickListener { onRecipeClicked(nonMenuRecipeUiModel.recipeId) }
        }

        /**
         * Title "Pasta" with headline "with basil" gives "Pasta with basil". A null or empty
         * headline leaves the title unchanged, with no trailing space.
         */
        private fun formatSuggestionRecipeName(
            name: String,
            headline: String?
        ) = name + if (headline.isNullOrEmpty()) "" else " $headline"
    }

    companion object {
        private const val VIEW_TYPE_COLLAPSED = 1
    }
}

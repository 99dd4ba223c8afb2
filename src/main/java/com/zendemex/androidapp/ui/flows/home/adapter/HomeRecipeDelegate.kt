/*
 * Renders recipe thumbnail cards for HomeRecipeUiModel.Recipe items: each holder inflates a card
 * layout and sizes it through RecipeCardSizeHelper, and each bind starts the image load, fills the
 * thumbnail and installs a tap handler. The tap callback sits in a mutable field set through
 * setClickListener, which HomeRecipesAdapter.updateClickListener calls; until then taps do
 * nothing.
 */
package com.zendemex.androidapp.ui.flows.home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.R
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.home.models.HomeRecipeUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.design.component.HXDRecipeThumbnail
import com.zendemex.design.extensions.inflate
import timber.log.Timber

/**
 * Adapter delegator for [HomeRecipeUiModel.Recipe].
 * Used to display an [HXDRecipeThumbnail] element.
 */
class HomeRecipeDelegate(
    private val imageLoader: ImageLoader
) : AdapterDelegate {

    /**
     * Null until setClickListener runs; bound rows read this field only when tapped, so a listener
     * set after binding still reaches rows already on screen.
     */
    private var recipeClickListener: RecipeClickListener? = null

    override fun isForViewType(item: UiModel) = item is HomeRecipeUiModel.Recipe

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        HomeRecipeViewHolder(parent.inflate(R.layout.hxd_i_recipe_card) as HXDRecipeThumbnail).apply {
            // Sizing runs once per holder at creation rather than per bind, so rebinding a
            // recycled card keeps the size set here.
            RecipeCardSizeHelper.updateSize(
                itemView,
                2f,
                RecipeCardSizeHelper.LayoutParamToUpdate.BOTH
            )
        }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        val uiModel = item as HomeRecipeUiModel.Recipe
        val recipeHolder = holder as HomeRecipeViewHolder

        Timber.d("Render Deliveries")
        imageLoader.loadImageByViewSize(
            recipeHolder.thumbnail.recipeImageComponent,
            uiModel.imageUrl,
            "HomeRecipeViewHolder",
            R.drawable.shape_rect_recipe_card_placeholder
        )

        // The image load and the thumbnail model are separate steps: the model fills the card's
        // other content, while the image goes only through the loader.
        recipeHolder.thumbnail.bind(uiModel.hxdThumbnailModel)

        recipeHolder.itemView.setOnClickListener {
            // adapterPosition is read at tap time, so the reported index follows moves made since
            // binding; it is RecyclerView.NO_POSITION (-1) if the holder no longer maps to an
            // item.
            recipeClickListener?.invoke(uiModel, recipeHolder.adapterPosition)
        }
    }

    internal fun setClickListener(recipeClickListener: RecipeClickListener) {
        this.recipeClickListener = recipeClickListener
    }

    inner class HomeRecipeViewHolder(val thumbnail: HXDRecipeThumbnail) : RecyclerView.ViewHolder(thumbnail)
}

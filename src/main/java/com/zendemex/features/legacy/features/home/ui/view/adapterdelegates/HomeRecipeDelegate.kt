/*
 * Shows one home recipe card per HomeRecipeUiModel.Recipe item. The holder's card is sized once
 * when it is created, and each bind loads the image, binds the thumbnail and nudge, and sets a
 * click handler. The click listener is held by the delegate, not by each holder, so every holder
 * uses whichever listener is set when it is tapped.
 */
package com.zendemex.features.legacy.features.home.ui.view.adapterdelegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.design.extensions.inflate
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.IHomeRecipeBinding
import com.zendemex.features.legacy.features.home.ui.models.HomeRecipeUiModel
import com.zendemex.features.legacy.features.home.ui.view.RecipeCardSizeHelper
import com.zendemex.features.legacy.features.home.ui.view.RecipeCardSizeHelper.LayoutParamToUpdate
import com.zendemex.features.legacy.features.home.ui.view.component.RecipeThumbnailView
import com.zendemex.food.recipecustomization.ui.view.nudge.CustomizationNudgeView
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class HomeRecipeDelegate(private val imageLoader: ImageLoader) : AdapterDelegate {

    /**
     * Null until setClickListener is called; while null, taps on a card do nothing.
     */
    private var recipeClickListener: RecipeClickListener? = null

    override fun isForViewType(item: UiModel) = item is HomeRecipeUiModel.Recipe

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return HomeRecipeViewHolder(parent)
    }

    /**
     * Both casts are unchecked, so this relies on the adapter passing only items accepted by
     * isForViewType and holders from onCreateViewHolder; anything else throws ClassCastException.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (holder as HomeRecipeViewHolder).bind(item as HomeRecipeUiModel.Recipe)
    }

    internal fun setClickListener(recipeClickListener: RecipeClickListener) {
        this.recipeClickListener = recipeClickListener
    }

    inner class HomeRecipeViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.i_home_recipe)) {

        private val binding = IHomeRecipeBinding.bind(itemView)
        private val thumbnail: RecipeThumbnailView
            get() = binding.homeRecipeThumbnail
        private val nudge: CustomizationNudgeView
            get() = binding.homeRecipeCustomizationNudge

        init {
            // Runs once per holder rather than per bind, because the size depends only on the
            // constant ratio.
            RecipeCardSizeHelper.updateSize(itemView, ASPECT_RATIO, LayoutParamToUpdate.BOTH)
        }

        fun bind(uiModel: HomeRecipeUiModel.Recipe) {
            imageLoader.loadImageByViewSize(thumbnail.recipeImageComponent, uiModel.imageUrl, "HomeRecipeViewHolder", R.drawable.placeholder)
            thumbnail.bind(uiModel.zestThumbnailModel)
            nudge.bind(uiModel.customizationNudgeUiModel)
            itemView.setOnClickListener {
                // bindingAdapterPosition is read at tap time, so it reflects moves since the bind
                // and can be RecyclerView.NO_POSITION once the item is gone.
                recipeClickListener?.invoke(uiModel, bindingAdapterPosition, uiModel.deliveryType)
            }
        }
    }

    companion object {
        private const val ASPECT_RATIO = 2f
    }
}

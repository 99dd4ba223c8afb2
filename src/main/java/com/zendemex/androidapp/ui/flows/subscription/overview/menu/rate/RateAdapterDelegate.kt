/*
 * Renders RateRecipeUiModel items as recipe cards that carry favourite, add-on and star-rating
 * controls. onCreateViewHolder builds the card once, attaching the favourite view to the recipe
 * area and the add-on view and rating view as footers. RateViewHolder keeps references to those
 * child views. On every bind it reloads their data and resets their listeners from the current
 * model, so clicks always report the item now shown.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.rate

import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.zendemex.androidapp.R
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.RecipeCardView
import com.zendemex.androidapp.view.AddOnsModularityView
import com.zendemex.androidapp.view.RecipeFavoriteView
import com.zendemex.androidapp.view.RecipeRatingView
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class RateAdapterDelegate(
    private val imageLoader: ImageLoader,
    private val onRecipeClickListener: (RateRecipeUiModel) -> Unit,
    private val onRatingStarsClickListener: (RateRecipeUiModel, Int) -> Unit,
    private val onCommentClickListener: (RateRecipeUiModel) -> Unit,
    private val onFavoriteClickListener: (RateRecipeUiModel) -> Unit
) : AdapterDelegate {

    /**
     * Claims only RateRecipeUiModel items; onBindViewHolder relies on this when it casts.
     */
    override fun isForViewType(item: UiModel): Boolean = item is RateRecipeUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val cardView = RecipeCardView(parent.context)
        val recipeFavoriteView = RecipeFavoriteView(parent.context).also(cardView::addRecipeView)
        val addOnsModularityView = AddOnsModularityView(parent.context).apply {
            // The add-on view gets a fixed id before it is attached as the first footer.
            id = R.id.addon_modularity
            cardView.addFooter(this)
        }
        val ratingView = RecipeRatingView(parent.context).apply {
            (layoutParams as LinearLayout.LayoutParams).run {
                topMargin =
                    parent.context.resources.getDimensionPixelSize(R.dimen.recipe_rating_margin_top)
                // Inside run, this refers to the params, and the assignment sets them back on the
                // rating view so the new margin applies.
                layoutParams = this
            }
        }.also(cardView::addFooter)
        // The holder keeps direct references to the child views, so binding never needs to look
        // them up.
        return RateViewHolder(
            cardView,
            ratingView,
            recipeFavoriteView,
            imageLoader,
            addOnsModularityView
        )
    }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        val rateRecipeUiModel = item as RateRecipeUiModel
        (holder as RateViewHolder).onBind(
            model = rateRecipeUiModel,
            onRecipeClickListener = onRecipeClickListener,
            onRatingStarsClickListener = onRatingStarsClickListener,
            onCommentClickListener = onCommentClickListener,
            onFavoriteClickListener = onFavoriteClickListener
        )
    }

    /**
     * Holds one recipe card; holders are reused across positions, so all of their state comes from
     * onBind.
     */
    class RateViewHolder(
        private val cardView: RecipeCardView,
        private val recipeRatingView: RecipeRatingView,
        private val recipeFavoriteView: RecipeFavoriteView,
        private val imageLoader: ImageLoader,
        private val addOnsModularityView: AddOnsModularityView
    ) : RecyclerView.ViewHolder(cardView) {

        fun onBind(
            model: RateRecipeUiModel,
            onRecipeClickListener: (RateRecipeUiModel) -> Unit,
            onRatingStarsClickListener: (RateRecipeUiModel, Int) -> Unit,
            onCommentClickListener: (RateRecipeUiModel) -> Unit,
            onFavoriteClickListener: (RateRecipeUiModel) -> Unit
        ) {

            // Each listener captures this bind's model, replacing the one captured for the item
            // the holder showed before.
            itemView.setOnClickListener { onRecipeClickListener.invoke(model) }
            cardView.bind(model.recipeCardUiModel, imageLoader)
            // Re-enables the favourite view on every bind rather than keeping whatever enabled
            // state the reused view last had.
            recipeFavoriteView.isEnabled = true
            recipeFavoriteView.bind(model.recipeFavoriteUiModel)
            recipeFavoriteView.setOnFavouriteClickListener {
                onFavoriteClickListener.invoke(model)
            }

            recipeRatingView.bind(model.recipeRatingUiModel)
            // The fromUser check ignores changes the code makes itself, such as the bind above
            // firing an earlier listener. rating.toInt() truncates, so 3.5 stars would be reported
            // as 3.
            recipeRatingView.setOnRatingBarChangeListener { rating, fromUser ->
                if (fromUser) onRatingStarsClickListener(model, rating.toInt())
            }
            recipeRatingView.setOnCommentClickListener {
                onCommentClickListener.invoke(model)
            }
            // The add-on section is bound last, from the model's add-on modularity data.
            addOnsModularityView.bind(model.addOnsModularityUiModel)
        }
    }

}

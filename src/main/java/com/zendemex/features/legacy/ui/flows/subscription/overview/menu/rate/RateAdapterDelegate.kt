/*
 * Renders each RateRecipeUiModel as a RateRecipeCardView built in code rather than inflated, and
 * routes the card's favourite, comment, rating-star and recipe taps back to the callbacks given at
 * construction. The delegate claims items by their type and creates RateViewHolder instances. On
 * every bind, the holder hands the model and its adapter position to the view and points the
 * view's listeners at that model.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.ui.view.RateRecipeCardView
import com.zendemex.androidapp.presentation.extensions.withSafeAdapterPosition

class RateAdapterDelegate(
    private val onRecipeClickListener: (RateRecipeUiModel) -> Unit,
    private val onRatingStarsClickListener: (RateRecipeUiModel, Int) -> Unit,
    private val onCommentClickListener: (RateRecipeUiModel) -> Unit,
    private val onFavoriteClickListener: (RateRecipeUiModel) -> Unit
) : AdapterDelegate {

    /**
     * Any UiModel that is not a RateRecipeUiModel returns false, which leaves it to the other
     * delegates registered beside this one.
     */
    override fun isForViewType(item: UiModel): Boolean = item is RateRecipeUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        RateViewHolder(
            view = RateRecipeCardView(context = parent.context),
            onFavouriteClickListener = onFavoriteClickListener,
            onCommentClickListener = onCommentClickListener,
            onRatingStarsClickListener = onRatingStarsClickListener,
            onRecipeClickListener = onRecipeClickListener
        )

    override fun onBindViewHolder(
        item: UiModel,
        holder: RecyclerView.ViewHolder
    ) {
        // Both casts depend on isForViewType having accepted this item and on onCreateViewHolder
        // having built this holder. Any other pairing throws ClassCastException.
        val model = item as RateRecipeUiModel
        (holder as RateViewHolder).onBind(model)
    }

    class RateViewHolder(
        private val view: RateRecipeCardView,
        private val onFavouriteClickListener: (RateRecipeUiModel) -> Unit,
        private val onCommentClickListener: (RateRecipeUiModel) -> Unit,
        private val onRatingStarsClickListener: (RateRecipeUiModel, Int) -> Unit,
        private val onRecipeClickListener: (RateRecipeUiModel) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        /**
         * The position supplied by withSafeAdapterPosition is passed to the card together with the
         * model. The view's listeners are replaced on each bind, so a recycled holder showing a
         * new item reports the current model rather than an earlier one.
         */
        fun onBind(model: RateRecipeUiModel) = withSafeAdapterPosition { position ->
            view.apply {
                bind(model, position)
                onFavouriteClickListener = { this@RateViewHolder.onFavouriteClickListener(model) }
                onCommentClickListener = { this@RateViewHolder.onCommentClickListener(model) }
                // The card supplies an Int that is forwarded together with the model; for example,
                // a callback value of 4 calls the listener with (model, 4).
                onRatingStarsClickListener = { this@RateViewHolder.onRatingStarsClickListener(model, it) }
                onRecipeClickListener = { this@RateViewHolder.onRecipeClickListener(model) }
            }
        }
    }
}

/*
 * Renders a PcbdRecipeUiModel as a recipe card with two footers: a menu info view and a quantity
 * and modularity footer. onCreateViewHolder builds the card once per holder and adds both footers
 * with their top margins. onBindViewHolder then hands each item to the holder, which binds the
 * card and the info view. If the footer model is EMPTY, the holder hides the quantity footer and
 * restores the content's bottom padding; otherwise it shows the footer with a stroke.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.postcutoffbeforedelivery

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zendemex.androidapp.R
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.adapter.QuantityAndModularityFooterUiModel
import com.zendemex.androidapp.view.QuantityAndModularityFooterView
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

    class PcbdAdapterDelegate(
        private val imageLoader: ImageLoader,
        private val onRecipeClickListener: (PcbdRecipeUiModel) -> Unit
    ) : AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean = item is PcbdRecipeUiModel

    class PcbdViewHolder(
        private val cardView: RecipeCardView,
        private val infoView: RecipeCardMenuInfoView,
        private val quantityView: QuantityAndModularityFooterView,
        private val imageLoader: ImageLoader
    ) : RecyclerView.ViewHolder(cardView) {

        fun onBind(
            model: PcbdRecipeUiModel,
            onRecipeClickListener: (PcbdRecipeUiModel) -> Unit
        ) {
            // The listener is set on every bind, so a recycled holder reports the model it
            // currently shows, not an earlier one.
            itemView.setOnClickListener { onRecipeClickListener(model) }
            cardView.bind(model.recipeCardUiModel, imageLoader)
            infoView.bind(model.recipeCardInfoUiModel)
            bindQuantity(model.quantityAndModularityFooterUiModel)
        }

        // When the quantity footer is hidden, the card content gets its own bottom padding instead.
        private fun bindQuantity(model: QuantityAndModularityFooterUiModel) {
            // The comparison uses equals, so any model equal to EMPTY also hides the footer. When
            // the footer is shown, it sits directly under the content, so the bottom padding drops
            // to zero.
            if (model != QuantityAndModularityFooterUiModel.EMPTY) {
                val content = cardView.findViewById<LinearLayout>(R.id.content)
                content.setPadding(
                    content.paddingLeft, content.paddingTop,
                    content.paddingRight, 0
                )
                cardView.bindStroke(true)
                quantityView.visibility = View.VISIBLE
                quantityView.bind(model)
            } else {
                // Padding is set in both branches because a recycled card may still hold the value
                // from its previous item.
                val padding = itemView.resources
                    .getDimensionPixelSize(R.dimen.recipe_card_default_padding)
                val content = cardView.findViewById<LinearLayout>(R.id.content)
                content.setPadding(
                    content.paddingLeft, content.paddingTop,
                    content.paddingRight, padding
                )
                cardView.bindStroke(false)
                quantityView.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val cardView = RecipeCardView(parent.context)
        val menuInfoView = RecipeCardMenuInfoView(parent.context)
        // These casts assume each footer view already carries layout params of this class; null or
        // a different type throws when the holder is created.
        val menuInfoViewParams = menuInfoView.layoutParams as LinearLayout.LayoutParams
        menuInfoViewParams.topMargin = parent.context
            .resources.getDimensionPixelSize(R.dimen.recipe_card_discounts_icon_size)
        menuInfoView.layoutParams = menuInfoViewParams
        cardView.addFooter(menuInfoView)
        val quantityAndModularityFooterView = QuantityAndModularityFooterView(parent.context)
        val quantityAndModularityFooterViewParams =
            quantityAndModularityFooterView.layoutParams as ConstraintLayout.LayoutParams
        quantityAndModularityFooterViewParams.topMargin = parent.context
            .resources.getDimensionPixelSize(R.dimen.recipe_card_default_padding)
        quantityAndModularityFooterView.layoutParams =
            quantityAndModularityFooterViewParams
        cardView.addFooter(quantityAndModularityFooterView, false)
        return PcbdViewHolder(cardView, menuInfoView, quantityAndModularityFooterView, imageLoader)
    }

    /**
     * The casts hold for items this delegate accepted in isForViewType and for holders it built in
     * onCreateViewHolder.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (holder as PcbdViewHolder).onBind(item as PcbdRecipeUiModel, onRecipeClickListener)
    }
}

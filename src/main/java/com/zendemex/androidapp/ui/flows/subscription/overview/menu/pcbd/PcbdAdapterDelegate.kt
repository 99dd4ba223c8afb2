/*
 * Renders PcbdRecipeUiModel items as recipe cards. onCreateViewHolder builds a RecipeCardView once
 * per holder with three footers: an info view, an add-ons view and a quantity view.
 * onBindViewHolder hands the model to PcbdViewHolder, which fills each part and switches the
 * quantity footer between selected and unselected layouts.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.pcbd

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.facebook.login.R
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.footer.EditableRecipeFooterUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.RecipeCardMenuInfoView
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.RecipeCardView
import com.zendemex.androidapp.view.AddOnsModularityView
import com.zendemex.androidapp.view.QuantityFooterView
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class PcbdAdapterDelegate(
    private val imageLoader: ImageLoader,
    private val onRecipeClickListener: (pcbdRecipeUiModel: PcbdRecipeUiModel) -> Unit
) : AdapterDelegate {
    override fun isForViewType(item: UiModel): Boolean {
        return item is PcbdRecipeUiModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val cardView = RecipeCardView(parent.context)
        val infoView = RecipeCardMenuInfoView(parent.context)
        // The cast requires the info view to already carry LinearLayout params; its top margin is
        // set from a dimension resource before it is added as a footer.
        val infoViewLayoutParams = infoView.layoutParams as LinearLayout.LayoutParams
        infoViewLayoutParams.topMargin = parent.context.resources.getDimensionPixelSize(2131165353)
        infoView.layoutParams = infoViewLayoutParams
        cardView.addFooter(infoView)
        val addOnsModularityView = AddOnsModularityView(parent.context)
        cardView.addFooter(addOnsModularityView)
        val quantityView = QuantityFooterView(parent.context)
        // The same pattern applies to the quantity view, which must carry ConstraintLayout params;
        // its top margin uses the dimension that bindQuantity later applies as bottom padding when
        // nothing is selected.
        val quantityViewLayoutParams = quantityView.layoutParams as ConstraintLayout.LayoutParams
        quantityViewLayoutParams.topMargin = parent.context.resources.getDimensionPixelSize(2131165352)
        quantityView.layoutParams = quantityViewLayoutParams
        cardView.addFooter(quantityView, false)
        return PcbdViewHolder(
            cardView = cardView,
            infoView = infoView,
            quantityView = quantityView,
            imageLoader = imageLoader,
            addOnsModularityView = addOnsModularityView
        )
    }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        // Both casts rely on isForViewType having accepted only PcbdRecipeUiModel items for this
        // delegate, with holders created by onCreateViewHolder.
        with(holder as PcbdViewHolder) {
            onBind(item as PcbdRecipeUiModel, onRecipeClickListener)
        }
    }

    class PcbdViewHolder(
        private val cardView: RecipeCardView,
        private val infoView: RecipeCardMenuInfoView,
        private val quantityView: QuantityFooterView,
        private val imageLoader: ImageLoader,
        private val addOnsModularityView: AddOnsModularityView
    ) : RecyclerView.ViewHolder(cardView) {

        fun onBind(model: PcbdRecipeUiModel, onRecipeClickListener: (pcbdRecipeUiModel: PcbdRecipeUiModel) -> Unit) {
            // The listener is set again on every bind so a recycled holder reports its current
            // model, not the one it showed before.
            itemView.setOnClickListener { onRecipeClickListener.invoke(model) }
            cardView.bind(model.recipeCardUiModel, imageLoader)
            infoView.bind(model.recipeCardInfoUiModel)
            bindQuantity(model.selectedRecipeFooterUiModel)
            addOnsModularityView.bind(model.addOnsModularityUiModel)
        }

        private fun bindQuantity(selectedRecipeFooterUiModel: EditableRecipeFooterUiModel.Selected) {
            val cardViewContent = cardView.findViewById<ViewGroup>(R.id.content)
            // Compared by equality with EMPTY: a real selection drops the content's bottom padding
            // and shows the quantity footer, while EMPTY restores the padding and hides the
            // footer.
            if (selectedRecipeFooterUiModel != EditableRecipeFooterUiModel.Selected.EMPTY) {
                cardViewContent.setPadding(
                    cardViewContent.paddingLeft,
                    cardViewContent.paddingTop,
                    cardViewContent.paddingRight,
                    0
                )
                cardView.showSelected(true)
                quantityView.visibility = View.VISIBLE
                quantityView.bind(selectedRecipeFooterUiModel)
            } else {
                val bottomMarginPadding = itemView.resources.getDimensionPixelSize(2131165352)
                cardViewContent.setPadding(
                    cardViewContent.paddingLeft,
                    cardViewContent.paddingTop,
                    cardViewContent.paddingRight,
                    bottomMarginPadding
                )
                cardView.showSelected(false)
                quantityView.visibility = View.GONE
            }
        }
    }
}

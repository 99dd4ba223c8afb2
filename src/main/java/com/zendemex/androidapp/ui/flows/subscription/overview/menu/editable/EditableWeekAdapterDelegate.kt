/*
 * Builds and binds editable-week recipe rows. The delegate claims EditableWeekRecipeUiModel items
 * and creates a RecipeCardView in code with a RecipeCardMenuInfoView footer attached. The holder
 * binds the card, its editable state and the footer from the one model. The click listener comes
 * from the delegate on each bind.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable

import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.zendemex.androidapp.R
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.postcutoffbeforedelivery.RecipeCardMenuInfoView
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.postcutoffbeforedelivery.RecipeCardView
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class EditableWeekAdapterDelegate(
    private val imageLoader: ImageLoader,
    private val onRecipeClickListener: (EditableWeekRecipeUiModel) -> Unit
) : AdapterDelegate {

    override fun isForViewType(item: UiModel) = item is EditableWeekRecipeUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val cardView = RecipeCardView(parent.context)

        val footerView = RecipeCardMenuInfoView(parent.context)
        (footerView.layoutParams as LinearLayout.LayoutParams).apply {
            topMargin = parent.context.resources.getDimensionPixelSize(R.dimen.editable_quantity_view_margin_top)
            footerView.layoutParams = this
        }

        // The footer is added once, at creation, and reused for every model the holder later
        // binds.
        cardView.addFooter(footerView)

        return EditableWeekViewHolder(
            cardView,
            footerView,
            imageLoader
        )
    }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (holder as EditableWeekViewHolder).onBind(item as EditableWeekRecipeUiModel, onRecipeClickListener)
    }

    class EditableWeekViewHolder(
        private val cardView: RecipeCardView,
        private val infoView: RecipeCardMenuInfoView,
        private val imageLoader: ImageLoader
    ) : RecyclerView.ViewHolder(cardView) {

        fun onBind(
            model: EditableWeekRecipeUiModel,
            onRecipeClickListener: (EditableWeekRecipeUiModel) -> Unit
        ) {
            // The listener is set again on every bind, so a click reports the model currently
            // shown rather than one bound earlier to this recycled holder.
            itemView.setOnClickListener { onRecipeClickListener.invoke(model) }
            cardView.bind(model.recipeCardUiModel, imageLoader)
            cardView.bindEditable(model.editableWeekUiModel)
            infoView.bind(model.recipeCardInfoUiModel)
        }
    }
}

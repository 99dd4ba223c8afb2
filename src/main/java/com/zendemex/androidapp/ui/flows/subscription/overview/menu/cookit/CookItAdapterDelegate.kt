/*
 * Creates and binds recipe card rows for items that are CookItRecipeUiModel. Each holder wraps a
 * RecipeCardView with three footers built once in onCreateViewHolder: a menu info view, an add-ons
 * modularity view and a cook-it/nutrition view. onBindViewHolder then pushes the model's
 * sub-models into those views and wires the three click callbacks to the current model.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.cookit

import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.zendemex.androidapp.R
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.RecipeCardMenuInfoView
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.RecipeCardView
import com.zendemex.androidapp.view.AddOnsModularityView
import com.zendemex.androidapp.view.CookItNutritionView
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class CookItAdapterDelegate(
    private val imageLoader: ImageLoader,
    private val onRecipeClickListener: (CookItRecipeUiModel) -> Unit,
    private val onCookClickListener: (CookItRecipeUiModel) -> Unit,
    private val onNutritionClickListener: (CookItRecipeUiModel) -> Unit
) : AdapterDelegate {

    /**
     * Only CookItRecipeUiModel items are claimed here, and the casts in onBindViewHolder depend on
     * this check.
     */
    override fun isForViewType(item: UiModel): Boolean {
        return item is CookItRecipeUiModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val cardView = RecipeCardView(parent.context)
        val addOnsMenuInfoView = RecipeCardMenuInfoView(parent.context).also {
            val margin = parent.context.resources.getDimensionPixelSize(R.dimen.component_space_xxs)
            // The cast assumes the view already carries LinearLayout.LayoutParams and throws if
            // they are absent or of another type. Only the top margin of those existing params is
            // changed.
            it.layoutParams = (it.layoutParams as LinearLayout.LayoutParams).apply {
                topMargin = margin
            }
        }
        cardView.addFooter(addOnsMenuInfoView)

        val addOnsModularityView = AddOnsModularityView(parent.context)
        cardView.addFooter(addOnsModularityView)

        // Same margin step as above, but with the larger xs spacing.
        val cookItNutritionView = CookItNutritionView(parent.context).also {
            val margin = parent.context.resources.getDimensionPixelSize(R.dimen.component_space_xs)
            it.layoutParams = (it.layoutParams as LinearLayout.LayoutParams).apply {
                topMargin = margin
            }
        }
        cardView.addFooter(cookItNutritionView)

        // The footer views go to the holder so that binding can reach them directly instead of
        // searching the card.
        return CookItViewHolder(
            cardView,
            addOnsMenuInfoView,
            cookItNutritionView,
            imageLoader,
            addOnsModularityView
        )
    }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        // Smart cast: after this line, item is typed as CookItRecipeUiModel, and any other type
        // would throw ClassCastException.
        item as CookItRecipeUiModel
        (holder as CookItViewHolder).onBind(item, onRecipeClickListener, onCookClickListener, onNutritionClickListener)
    }

    class CookItViewHolder(
        private val cardView: RecipeCardView,
        private val infoView: RecipeCardMenuInfoView,
        private val cookItNutritionView: CookItNutritionView,
        private val imageLoader: ImageLoader,
        private val addOnsModularityView: AddOnsModularityView
    ) : RecyclerView.ViewHolder(cardView) {
        fun onBind(
            model: CookItRecipeUiModel,
            onRecipeClickListener: (CookItRecipeUiModel) -> Unit,
            onCookClickListener: (CookItRecipeUiModel) -> Unit,
            onNutritionClickListener: (CookItRecipeUiModel) -> Unit
        ) {
            // Listeners are set again on every bind because holders are recycled. Each lambda
            // captures the model of this bind, so clicks report the row currently shown.
            itemView.setOnClickListener { onRecipeClickListener.invoke(model) }
            cardView.bind(model.recipeCardUiModel, imageLoader)
            infoView.bind(model.recipeCardInfoUiModel)
            cookItNutritionView.bind(model.cookItViewUiModel)
            cookItNutritionView.setOnCookClickListener { onCookClickListener.invoke(model) }
            cookItNutritionView.setOnNutritionClickListener { onNutritionClickListener.invoke(model) }
            addOnsModularityView.bind(model.addOnsModularityUiModel)
        }
    }
}

/*
 * Builds and binds list rows for recipes in the no-delivery menu. The delegate claims every
 * NoDeliveryRecipeUiModel and creates a RecipeCardView with a RecipeCardMenuInfoView footer. It
 * hands both views to NoDeliveryViewHolder, which fills them and wires the click callback on each
 * bind.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.nodelivery

import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryRecipeUiModel
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.RecipeCardMenuInfoView
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.RecipeCardView
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class NoDeliveryRecipeAdapterDelegate(
    private val imageLoader: ImageLoader,
    private val onRecipeClickListener: (NoDeliveryRecipeUiModel) -> Unit,
) : AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean = item is NoDeliveryRecipeUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val recipeCardView = RecipeCardView(parent.context)

        val recipeCardMenuInfoView = RecipeCardMenuInfoView(parent.context)
        // The cast assumes the info view already holds non-null LinearLayout params and throws
        // otherwise; the params are assigned back after the margin change so the view applies the
        // new top margin.
        val params = recipeCardMenuInfoView.layoutParams as LinearLayout.LayoutParams
        params.topMargin = parent.context.resources.getDimensionPixelSize(2131165353)
        recipeCardMenuInfoView.layoutParams = params
        recipeCardView.addFooter(recipeCardMenuInfoView)
        return NoDeliveryViewHolder(recipeCardView, recipeCardMenuInfoView, imageLoader)
    }

    /**
     * Both casts rely on isForViewType routing only NoDeliveryRecipeUiModel items here, and on the
     * holder coming from onCreateViewHolder above.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (holder as NoDeliveryViewHolder).onBind(
            model = item as NoDeliveryRecipeUiModel,
            onRecipeClickListener = onRecipeClickListener,
        )
    }

    class NoDeliveryViewHolder(
        private val cardView: RecipeCardView,
        private val infoView: RecipeCardMenuInfoView,
        private val imageLoader: ImageLoader,
    ) : RecyclerView.ViewHolder(cardView) {

        fun onBind(
            model: NoDeliveryRecipeUiModel,
            onRecipeClickListener: (NoDeliveryRecipeUiModel) -> Unit,
        ) {
            // The listener is replaced on every bind, so a recycled holder reports the model it
            // shows now rather than one it showed earlier.
            cardView.setOnClickListener {
                onRecipeClickListener.invoke(model)
            }
            cardView.bind(model.recipeCardUiModel, imageLoader)
            infoView.bind(model.recipeCardInfoUiModel)
        }
    }
}

/*
 * Handles recipe rows of the order summary by claiming RecipeItem models, inflating their row
 * layout and binding title, subtitle, image, accessibility text and divider. The adapter first
 * creates a RecipeViewHolder through onCreateViewHolder and later gives the item and holder to
 * onBindViewHolder, which casts both back to the recipe types; those casts hold only when this
 * delegate both matched the item and created the holder.
 */
package com.zendemex.features.ordersummary.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.features.ordersummary.databinding.IOrderSummaryRecipeBinding
import com.zendemex.features.ordersummary.ui.model.OrderSummaryUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

internal class OrderSummaryRecipeAdapterDelegate(private val imageLoader: ImageLoader) : AdapterDelegate {
    override fun isForViewType(item: UiModel) = item is OrderSummaryUiModel.RecipeItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        RecipeViewHolder(
            IOrderSummaryRecipeBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            imageLoader,
        )

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) =
        (holder as RecipeViewHolder).onBind(item as OrderSummaryUiModel.RecipeItem)

    class RecipeViewHolder(
        private val binding: IOrderSummaryRecipeBinding,
        private val imageLoader: ImageLoader,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(model: OrderSummaryUiModel.RecipeItem) {
            binding.textViewOrderSummaryRecipeTitle.text = model.title
            binding.textViewOrderSummaryRecipeSubtitle.text = model.subtitle

            // The last argument is a fixed string naming this delegate, passed to the loader with
            // each request.
            imageLoader.loadImageByViewSize(
                binding.imageViewOrderSummaryRecipeIcon,
                model.imageUrl,
                "OrderSummaryRecipeAdapterDelegate"
            )

            val subtitle = binding.textViewOrderSummaryRecipeSubtitle
            // Screen readers announce the serving text set here instead of the visible subtitle
            // text.
            subtitle.contentDescription = model.accessibilityServing
            // Set on every bind in both directions, so a recycled row never keeps a divider left
            // from an earlier item.
            binding.viewOrderSummaryRecipeDivider.isVisible = model.hasDividerAfter
        }
    }
}

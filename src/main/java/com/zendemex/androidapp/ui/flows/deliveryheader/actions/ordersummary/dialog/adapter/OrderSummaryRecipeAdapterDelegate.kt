/*
 * Inflates and binds one recipe row of the order summary: title, subtitle, icon, spoken serving
 * text and an optional divider below. The delegate keeps the ImageLoader it was built with and
 * hands it to every RecipeViewHolder, which requests the icon on each bind. Only RecipeItem passes
 * isForViewType, and onBindViewHolder relies on that when it casts.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.ordersummary.dialog.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.databinding.IOrderSummaryRecipeBinding
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.ordersummary.dialog.OrderSummaryDialogFragment
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.ordersummary.dialog.OrderSummaryUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

internal class OrderSummaryRecipeAdapterDelegate(private val imageLoader: ImageLoader) :
    AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean = item is OrderSummaryUiModel.RecipeItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewBinding = IOrderSummaryRecipeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RecipeViewHolder(viewBinding, imageLoader)
    }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (holder as RecipeViewHolder).onBind(item as OrderSummaryUiModel.RecipeItem)
    }

    class RecipeViewHolder(
        private val binding: IOrderSummaryRecipeBinding,
        private val imageLoader: ImageLoader
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(model: OrderSummaryUiModel.RecipeItem) {
            binding.textViewOrderSummaryRecipeTitle.text = model.title
            binding.textViewOrderSummaryRecipeSubtitle.text = model.subtitle
            // The image is requested on every bind, with the dialog class's simple name passed as
            // the third argument.
            imageLoader.loadImageByViewSize(
                binding.imageViewOrderSummaryRecipeIcon,
                model.imageUrl,
                OrderSummaryDialogFragment::class.java.simpleName
            )

            // The spoken text can differ from the shown subtitle: for extras the mapper shows a
            // short form such as X 2 but gives the plural servings string here.
            binding.textViewOrderSummaryRecipeSubtitle.contentDescription =
                model.accessibilityServing

            // Both branches set visibility because a recycled holder may still show the previous
            // item's divider; GONE also removes the divider's space.
            binding.viewOrderSummaryRecipeDivider.visibility =
                if (model.hasDividerAfter) View.VISIBLE else View.GONE
        }
    }
}

/*
 * Renders order-summary recipe rows in a RecyclerView. isForViewType claims only RecipeItem
 * models, onCreateViewHolder inflates the row layout into a RecipeViewHolder that shares this
 * delegate's imageLoader, and onBindViewHolder hands each RecipeItem to that holder's onBind.
 * onBind fills the title, subtitle, icon and divider from the model.
 */
package com.zendemex.features.legacy.features.ordersummary.ui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.androidapp.databinding.IOrderSummaryRecipeBinding
import com.zendemex.features.legacy.features.ordersummary.ui.model.OrderSummaryUiModel
import com.zendemex.features.legacy.features.ordersummary.ui.screen.OrderSummaryDialogFragment

internal class OrderSummaryRecipeAdapterDelegate(private val imageLoader: ImageLoader) : AdapterDelegate {

  override fun isForViewType(item: UiModel) =
    item is OrderSummaryUiModel.RecipeItem

  override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    // Passing parent with attachToRoot false gives the row layout params from the RecyclerView but
    // leaves attaching it to the RecyclerView.
    val binding = IOrderSummaryRecipeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return RecipeViewHolder(binding, imageLoader)
  }

  @Suppress("UNCHECKED_CAST")
  override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) = with(item as OrderSummaryUiModel.RecipeItem) {
    (holder as RecipeViewHolder).onBind(this)
  }

  @Suppress("UtilityClassWithPublicConstructor")
  class RecipeViewHolder(
    private val binding: IOrderSummaryRecipeBinding,
    private val imageLoader: ImageLoader
  ) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(model: OrderSummaryUiModel.RecipeItem) = with(model) {
      binding.textViewOrderSummaryRecipeTitle.text = title
      binding.textViewOrderSummaryRecipeSubtitle.text = subtitle
      imageLoader.loadImageByViewSize(binding.imageViewOrderSummaryRecipeIcon, imageUrl, OrderSummaryDialogFragment::class.java.simpleName)
      // Screen readers announce accessibilityServing for the subtitle instead of its visible text.
      binding.textViewOrderSummaryRecipeSubtitle.contentDescription = this.accessibilityServing
      // GONE rather than INVISIBLE means rows without a divider reserve no space for it.
      binding.viewOrderSummaryRecipeDivider.visibility = if (hasDividerAfter) View.VISIBLE else View.GONE
    }
  }
}

/*
 * Renders order-summary title rows. isForViewType accepts only TitleItem models, and
 * onCreateViewHolder inflates the title layout into a TitleViewHolder. onBindViewHolder then sets
 * that holder's single text view from the model's text.
 */
package com.zendemex.features.legacy.features.ordersummary.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.androidapp.databinding.IOrderSummaryTitleBinding
import com.zendemex.features.legacy.features.ordersummary.ui.model.OrderSummaryUiModel

internal class OrderSummaryTitleAdapterDelegate : AdapterDelegate {

  override fun isForViewType(item: UiModel) =
    item is OrderSummaryUiModel.TitleItem

  override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    val binding = IOrderSummaryTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return TitleViewHolder(binding)
  }

  @Suppress("UNCHECKED_CAST")
  override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) = with(item as OrderSummaryUiModel.TitleItem) {
    (holder as TitleViewHolder).onBind(this)
  }

  @Suppress("UtilityClassWithPublicConstructor")
  class TitleViewHolder(
    private val binding: IOrderSummaryTitleBinding
  ) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(model: OrderSummaryUiModel.TitleItem) = with(model) {
      binding.textViewOrderSummaryItemsTitle.text = text
    }
  }
}

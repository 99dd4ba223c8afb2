/*
 * Shows the heading rows of a multi-selection filter list. The delegate accepts only
 * MultiFilterSelectionHeaderUiModel items, creates a view holder around a newly inflated header
 * row, and when the row is bound, copies the model's initial into the header text.
 */
package com.zendemex.cookbookrecipes.filter.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.cookbookrecipes.databinding.IRecipeMultiselectionHeaderRowBinding
import com.zendemex.cookbookrecipes.filter.ui.model.MultiFilterSelectionHeaderUiModel

class MultiSelectionFilterHeaderAdapterDelegate : AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean = item is MultiFilterSelectionHeaderUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        MultiSelectionHeaderViewHolder(
            IRecipeMultiselectionHeaderRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (holder as MultiSelectionHeaderViewHolder).onBind(item as MultiFilterSelectionHeaderUiModel)
    }

    class MultiSelectionHeaderViewHolder(private val binding: IRecipeMultiselectionHeaderRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(model: MultiFilterSelectionHeaderUiModel) {
            binding.textViewHeader.text = model.initial
        }
    }
}

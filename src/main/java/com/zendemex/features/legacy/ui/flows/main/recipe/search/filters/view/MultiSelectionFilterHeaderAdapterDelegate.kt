/*
 * Handles the header rows of the multi-select filter list for the adapter's delegate manager.
 * isForViewType accepts only MultiFilterSelectionHeaderUiModel items. onCreateViewHolder inflates
 * the header row layout without attaching it to the parent. onBindViewHolder casts the item and
 * the holder back to the header types and shows the item's initial as the header text.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.androidapp.databinding.IRecipeMultiselectionHeaderRowBinding

class MultiSelectionFilterHeaderAdapterDelegate : AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean = item is MultiFilterSelectionHeaderUiModel

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val itemBinding = IRecipeMultiselectionHeaderRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MultiSelectionHeaderViewHolder(itemBinding)
    }

    /**
     * These casts assume the caller passes only items accepted by isForViewType and holders made
     * by onCreateViewHolder; anything else throws.
     */
    override fun onBindViewHolder(item: UiModel, holder: ViewHolder) {
        val multiFilterSelectionHeaderUiModel = item as MultiFilterSelectionHeaderUiModel
        (holder as MultiSelectionHeaderViewHolder).onBind(multiFilterSelectionHeaderUiModel)
    }

    class MultiSelectionHeaderViewHolder(private val binding: IRecipeMultiselectionHeaderRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(multiFilterSelectionHeaderUiModel: MultiFilterSelectionHeaderUiModel) {
            binding.textViewHeader.text = multiFilterSelectionHeaderUiModel.initial
        }
    }
}

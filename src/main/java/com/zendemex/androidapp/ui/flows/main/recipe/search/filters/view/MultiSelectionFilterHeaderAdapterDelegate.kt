/*
 * Delegate that creates and binds header rows in the multi-selection filter list. It claims only
 * MultiFilterSelectionHeaderUiModel items, inflates the header row layout, and writes the header's
 * initial into its text view.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zendemex.androidapp.databinding.IRecipeMultiselectionHeaderRowBinding
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class MultiSelectionFilterHeaderAdapterDelegate :
    AdapterDelegate {
    override fun isForViewType(item: UiModel) = item is MultiFilterSelectionHeaderUiModel

    /**
     * attachToRoot is false because the RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup) =
        MultiSelectionHeaderViewHolder(
            IRecipeMultiselectionHeaderRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * Both casts assume this delegate receives only holders it created and items that passed
     * isForViewType. Any other pairing throws ClassCastException.
     */
    override fun onBindViewHolder(
        item: UiModel,
        holder: RecyclerView.ViewHolder
    ) {
        (holder as MultiSelectionHeaderViewHolder).onBind(item as MultiFilterSelectionHeaderUiModel)
    }

    class MultiSelectionHeaderViewHolder(
        private val binding: IRecipeMultiselectionHeaderRowBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(multiFilterSelectionHeaderUiModel: MultiFilterSelectionHeaderUiModel) {
            // Reading initial throws if it was never assigned.
            binding.textViewHeader.text = multiFilterSelectionHeaderUiModel.initial
        }
    }
}

/*
 * Shows feature toggle rows, each a FeatureToggleView bound to one FeatureUiModel. submitData
 * hands a new list to AsyncListDiffer, which diffs it against the current list off the main thread
 * and dispatches only the changed rows. Binding and item count always read the differ's
 * currentList, which holds the last applied list.
 */
package com.zendemex.androidapp.ui.flows.main.settings.localfeaturetoggles

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.view.debug.FeatureToggleView
import com.zendemex.features.legacy.features.devtoggles.ui.model.FeatureUiModel

class FeatureToggleAdapter : RecyclerView.Adapter<FeatureToggleViewHolder>() {

    private val listDiffer = AsyncListDiffer(this, DIFF_CALLBACK)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureToggleViewHolder {
        val featureToggleView = FeatureToggleView(parent.context)
        return FeatureToggleViewHolder(featureToggleView)
    }

    override fun onBindViewHolder(holder: FeatureToggleViewHolder, position: Int) {
        holder.bind(listDiffer.currentList[position])
    }

    override fun getItemCount() = listDiffer.currentList.size

    fun submitData(data: List<FeatureUiModel>) {
        listDiffer.submitList(data)
    }

    private companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FeatureUiModel>() {
            // Items are the same when their keys (toggle class simple name or feature name) match,
            // so two toggle classes with the same simple name would be taken as one item.
            override fun areItemsTheSame(oldItem: FeatureUiModel, newItem: FeatureUiModel) =
                oldItem.key == newItem.key

            // Only selectedStateIndex is compared, so a model whose other fields change but whose
            // index stays the same is not rebound.
            override fun areContentsTheSame(oldItem: FeatureUiModel, newItem: FeatureUiModel) =
                oldItem.selectedStateIndex == newItem.selectedStateIndex
        }
    }
}

/*
 * Provides a static divider row for NormalAddonCategoryDividerUiModel items. The divider carries
 * no data, so all view setup happens once when the holder is created, and binding does nothing.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.databinding.IAddonCategoryDividerBinding
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.NormalAddonCategoryDividerUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class NormalAddonCategoryDividerDelegate : AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean {
        return item is NormalAddonCategoryDividerUiModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = IAddonCategoryDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NormalAddonCategoryDividerViewHolder(binding)
    }

    /**
     * Left empty because the divider shows nothing from its model, and a recycled holder needs no
     * reset.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {}

    private class NormalAddonCategoryDividerViewHolder(binding: IAddonCategoryDividerBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Sets only the left and right padding to zero and keeps the inflated top and bottom
            // padding, so the row's horizontal inset disappears while its vertical spacing stays
            // as the layout defines it.
            itemView.setPadding(0, itemView.paddingTop, 0, itemView.paddingBottom)
        }
    }
}

/*
 * Supplies the divider rows between add-on categories. It matches AddonCategoryDivider items and
 * inflates the static i_addon_category_divider layout into a bare holder.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.design.extensions.inflate
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class AddonCategoryDividerAdapterDelegate : AdapterDelegate {

    override fun isForViewType(item: UiModel) = item is AddonUiModel.AddonCategoryDivider

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = parent.inflate(R.layout.i_addon_category_divider)
        return AddonCategoryViewHolder(itemView)
    }

    /**
     * Left empty because the divider layout shows no item data, so a recycled holder needs no
     * update.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
    }

    private class AddonCategoryViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView)
}

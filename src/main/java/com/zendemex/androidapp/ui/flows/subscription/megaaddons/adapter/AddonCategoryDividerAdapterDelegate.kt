/*
 * Supplies a static divider row for the addon list. It claims only AddonCategoryDivider items,
 * inflates i_addon_category_divider into a plain holder, and has nothing to bind afterwards.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.design.extensions.inflate

class AddonCategoryDividerAdapterDelegate() : AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean =
        item is AddonUiModel.AddonCategoryDivider

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        AddonCategoryViewHolder(parent.inflate(R.layout.i_addon_category_divider))

    /**
     * Binding does nothing because the divider carries no data, so every instance looks the same
     * and can be recycled for any divider item.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) = Unit

    private class AddonCategoryViewHolder(containerView: View) :
        RecyclerView.ViewHolder(containerView)
}

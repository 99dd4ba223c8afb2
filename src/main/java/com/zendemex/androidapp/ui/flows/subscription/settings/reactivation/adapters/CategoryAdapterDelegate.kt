/*
 * Supplies rows for ReactivationUiModel.Category items. isForViewType matches only that type,
 * onCreateViewHolder inflates row_category into a CategoryViewHolder, and onBindViewHolder passes
 * the item to that holder so it can show the title.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.R
import com.zendemex.androidapp.presentation.extensions.inflate
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class CategoryAdapterDelegate : AdapterDelegate {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = CategoryViewHolder(parent.inflate(R.layout.row_category))

    /**
     * Both casts assume the holder came from this delegate's onCreateViewHolder and the item
     * passed isForViewType; any other pairing throws ClassCastException.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) =
            (holder as CategoryViewHolder).onBind(item as ReactivationUiModel.Category)

    override fun isForViewType(item: UiModel) = item is ReactivationUiModel.Category
}

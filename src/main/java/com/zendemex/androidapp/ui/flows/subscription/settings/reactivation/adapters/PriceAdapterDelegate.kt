/*
 * Plugs the price row into a delegating RecyclerView adapter. isForViewType claims Price items,
 * onCreateViewHolder inflates the row into a PriceViewHolder that takes no callbacks, and
 * onBindViewHolder forwards the cast item.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.presentation.extensions.inflate
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class PriceAdapterDelegate : AdapterDelegate {
    // 2131558631: price item layout
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        PriceViewHolder(parent.inflate(2131558631))

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        // Relies on the adapter checking isForViewType first; a mismatched item throws
        // ClassCastException.
        val uiModel = item as ReactivationUiModel.Price
        (holder as PriceViewHolder).onBind(uiModel)
    }

    override fun isForViewType(item: UiModel): Boolean = item is ReactivationUiModel.Price
}

/*
 * Renders ExtrasHeaderUiModel items in a RecyclerView list. isForViewType claims the item,
 * onCreateViewHolder wraps a fresh ExtrasHeaderView in a HeaderViewHolder, and onBindViewHolder
 * hands the model to that view.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.delegates

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.features.legacy.features.menu.base.ui.view.extrasheader.ExtrasHeaderView
import com.zendemex.features.legacy.features.menu.base.ui.view.extrasheader.ExtrasHeaderUiModel

class ExtrasHeaderAdapterDelegate : AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean = item is ExtrasHeaderUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return HeaderViewHolder(ExtrasHeaderView(parent.context))
    }

    /**
     * Both casts assume the item passed isForViewType and the holder came from this delegate's
     * onCreateViewHolder. Any other pairing throws ClassCastException.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (holder as HeaderViewHolder).onBind(item as ExtrasHeaderUiModel)
    }

    class HeaderViewHolder(private val view: ExtrasHeaderView) : RecyclerView.ViewHolder(view) {

        fun onBind(headerUiModel: ExtrasHeaderUiModel) {
            view.bind(headerUiModel)
        }
    }
}

/*
 * Adapter delegate that claims RejoinButton items, inflates list_item_rejoin_button into a
 * RejoinViewHolder and binds each item to it. Every holder it creates gets the same click
 * listener.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zendemex.androidapp.R
import com.zendemex.androidapp.presentation.extensions.inflate
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class RejoinAdapterDelegate(
    private val rejoinClickListener: () -> Unit
) : AdapterDelegate {

    override fun isForViewType(item: UiModel) = item is ReactivationUiModel.RejoinButton

    override fun onCreateViewHolder(
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return RejoinViewHolder(parent.inflate(R.layout.list_item_rejoin_button), rejoinClickListener)
    }

    /**
     * The casts assume the adapter passes only items accepted by isForViewType and holders made by
     * onCreateViewHolder. Any other pairing throws ClassCastException.
     */
    override fun onBindViewHolder(
        item: UiModel,
        holder: RecyclerView.ViewHolder
    ) {
        (item as ReactivationUiModel.RejoinButton).let {
            (holder as RejoinViewHolder).bind(it)
        }
    }
}

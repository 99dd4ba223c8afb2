/*
 * Supplies selectable delivery-window rows. isForViewType matches only DeliveryWindowOption items,
 * onCreateViewHolder inflates row_settings_selectabled_option and hands the stored selectListener
 * to each new DeliveryOptionViewHolder, and onBindViewHolder passes the item to that holder.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.R
import com.zendemex.androidapp.presentation.extensions.inflate
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

/**
 * Every holder created here shares this one selectListener, which receives the tapped option only
 * when that option is not already selected.
 */
class DeliveryOptionAdapterDelegate(private val selectListener: (ReactivationUiModel.DeliveryWindowOption) -> Unit) :
        AdapterDelegate {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            DeliveryOptionViewHolder(parent.inflate(R.layout.row_settings_selectabled_option), selectListener)

    /**
     * The casts rely on the holder having been built by onCreateViewHolder above; any other
     * pairing throws ClassCastException.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) =
            (holder as DeliveryOptionViewHolder).onBind(item as ReactivationUiModel.DeliveryWindowOption)

    override fun isForViewType(item: UiModel): Boolean = item is ReactivationUiModel.DeliveryWindowOption
}

/*
 * Renders WeeklyBannerUiModel items in a RecyclerView list. isForViewType identifies them,
 * onCreateViewHolder wraps a new WeeklyBannerView in a private inner holder, and onBindViewHolder
 * passes the model to that view's bind.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.delegates

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.features.legacy.features.menu.base.ui.view.weeklybanner.WeeklyBannerView
import com.zendemex.features.legacy.features.menu.editable.ui.model.WeeklyBannerUiModel

class WeeklyBannerAdapterDelegate : AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean = item is WeeklyBannerUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WeeklyBannerViewHolder(WeeklyBannerView(parent.context))
    }

    /**
     * The casts expect an item accepted by isForViewType and a holder made by this delegate's
     * onCreateViewHolder. Otherwise ClassCastException is thrown.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (holder as WeeklyBannerViewHolder).onBind(item as WeeklyBannerUiModel)
    }

    private inner class WeeklyBannerViewHolder(private val view: WeeklyBannerView) : RecyclerView.ViewHolder(view) {

        fun onBind(model: WeeklyBannerUiModel) {
            view.bind(model)
        }
    }
}

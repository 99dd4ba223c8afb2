/*
 * Shows WeeklyBannerUiModel items as a WeeklyBannerView that is built in code, without inflating a
 * layout. The holder exposes that view, so binding is left entirely to the view's own bind method.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.WeeklyBannerUiModel
import com.zendemex.androidapp.view.WeeklyBannerView
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class WeeklyBannerAdapterDelegate : AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean = item is WeeklyBannerUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        WeeklyBannerViewHolder(WeeklyBannerView(parent.context))

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        val uiModel = item as WeeklyBannerUiModel

        val weeklyBannerHolder = holder as WeeklyBannerViewHolder
        weeklyBannerHolder.containerView.bind(uiModel)
    }

    class WeeklyBannerViewHolder(
        val containerView: WeeklyBannerView
    ) : RecyclerView.ViewHolder(containerView)
}

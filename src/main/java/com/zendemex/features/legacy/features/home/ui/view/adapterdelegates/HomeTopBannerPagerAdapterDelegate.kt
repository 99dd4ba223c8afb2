/*
 * Lets an AdapterDelegate-based RecyclerView adapter show a HomeTopBannerPagerUiModel row as a
 * HomeTopBannerPagerView. isForViewType accepts only that model type, and onCreateViewHolder wraps
 * a new pager view in a holder. onBindViewHolder then passes the item and the three banner
 * callbacks to that view.
 */
package com.zendemex.features.legacy.features.home.ui.view.adapterdelegates

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.features.legacy.features.home.ui.models.HomeTopBannerPagerUiModel
import com.zendemex.features.legacy.features.home.ui.models.HomeTopBannerUiModel
import com.zendemex.features.legacy.features.home.ui.view.component.HomeTopBannerPagerView
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class HomeTopBannerPagerAdapterDelegate(
    private val onBannerCreatedListener: (HomeTopBannerUiModel) -> Unit,
    private val openActionListener: (HomeTopBannerUiModel) -> Unit,
    private val dismissActionListener: (HomeTopBannerUiModel) -> Unit
) : AdapterDelegate {
    override fun isForViewType(item: UiModel) = item is HomeTopBannerPagerUiModel

    override fun onCreateViewHolder(parent: ViewGroup) = TopBannerPagerViewHolder(
        topBannerPager = HomeTopBannerPagerView(parent.context)
    )

    override fun onBindViewHolder(
        item: UiModel,
        holder: RecyclerView.ViewHolder
    ) {
        // This cast assumes isForViewType has already accepted the item; any other UiModel throws
        // a ClassCastException here.
        item as HomeTopBannerPagerUiModel
        (holder as TopBannerPagerViewHolder).apply {
            topBannerPager.isVisible = item != HomeTopBannerUiModel.EMPTY
            // bind takes the callbacks in open, created, dismiss order, which is not the
            // constructor's order, so keep each lambda in the position bind expects.
            topBannerPager.bind(
                item,
                { openActionListener(it) },
                { onBannerCreatedListener(it) },
                { dismissActionListener(it) }
            )
        }
    }

    class TopBannerPagerViewHolder(val topBannerPager: HomeTopBannerPagerView) : RecyclerView.ViewHolder(topBannerPager)
}

/*
 * Builds and binds rows for the landing adapter: it claims only ShopLandingUiModel items, wraps a
 * new ShopLandingView in its own holder, and renders the model into that view.
 */
package com.zendemex.androidapp.ui.flows.main.shop.landing.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.ui.flows.main.shop.landing.model.ShopLandingUiModel
import com.zendemex.androidapp.ui.flows.main.shop.landing.view.ShopLandingView
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class ShopLandingDelegate :
    AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean = item is ShopLandingUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ShopLandingViewHolder(ShopLandingView(parent.context))

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) =
        (holder as ShopLandingViewHolder).view.render((item as ShopLandingUiModel))

    inner class ShopLandingViewHolder(val view: ShopLandingView) : RecyclerView.ViewHolder(view)
}

/*
 * Adapter delegate that shows inbox text-card items as top banner views in a RecyclerView list.
 * The owning adapter first asks isForViewType to route an item here. It then calls
 * onCreateViewHolder to build a banner with list margins, and onBindViewHolder to fill it, wire
 * its taps to onBannerClicked and load the card's image through the injected ImageLoader.
 */
package com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.adpter

import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.design.component.banner.LegacyZestTopBannerView
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.model.InboxMessageUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class InboxMessageTextCardAdapterDelegate(
    private val imageLoader: ImageLoader,
    val onBannerClicked: (InboxMessageUiModel.TextCard) -> Unit
) : AdapterDelegate {

    /**
     * Only TextCard items match, and the unchecked casts in onBindViewHolder depend on this check
     * having routed the item here.
     */
    override fun isForViewType(item: UiModel): Boolean {
        return item is InboxMessageUiModel.TextCard
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val bannerItem = LegacyZestTopBannerView(parent.context)
        val viewHolder = InboxMessageTextCardViewHolder(bannerItem)

        // The side spacing goes on the left and right and the vertical spacing on the top and
        // bottom, both read from dimension resources as whole pixels. If the view has no margin
        // layout params, the safe cast skips the margins entirely.
        val sideSpacing = viewHolder.item.resources.getDimensionPixelSize(R.dimen.spacing_sm_2)
        val verticalSpacing = viewHolder.item.resources.getDimensionPixelSize(R.dimen.spacing_xs)
        (viewHolder.item.layoutParams as? MarginLayoutParams)?.setMargins(
            sideSpacing,
            verticalSpacing,
            sideSpacing,
            verticalSpacing
        )
        return viewHolder
    }

    override fun onBindViewHolder(item: UiModel, viewHolder: ViewHolder) {
        // These casts are unchecked: an item of another type, or a holder built by another
        // delegate, throws ClassCastException here.
        val bannerItem = item as InboxMessageUiModel.TextCard
        val holder = viewHolder as InboxMessageTextCardViewHolder

        holder.item.bind(bannerItem.topBannerModel)

        // Listeners are set again on every bind, so a recycled holder never keeps the callback of
        // the item it showed before. Tapping the whole banner and tapping its CTA both report the
        // same card.
        holder.item.setOnClickListener {
            onBannerClicked(bannerItem)
        }

        holder.item.setCtaClickListener {
            onBannerClicked(bannerItem)
        }

        bannerItem.imageUrl.applyIfPresent { url ->
            imageLoader.loadImageByViewSize(
                holder.item.getBannerImageComponent(),
                url,
                InboxMessagePromoBannerAdapterDelegate.InboxMessageFullCardViewHolder::class.java.simpleName
            )
        }
    }

    inner class InboxMessageTextCardViewHolder(val item: LegacyZestTopBannerView) : ViewHolder(item)
}

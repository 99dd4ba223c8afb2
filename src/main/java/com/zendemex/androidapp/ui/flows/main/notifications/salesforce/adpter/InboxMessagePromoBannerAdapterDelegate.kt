/*
 * Renders LargeBanner inbox items in a list as large promo banners and routes taps to the
 * onBannerClicked callback. The list adapter asks isForViewType to pick this delegate, and
 * onCreateViewHolder builds a banner view with margins. onBindViewHolder then fills a recycled
 * holder with the item's model, resets its click listeners and requests its image.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.salesforce.adpter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.extension.dp
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.main.notifications.salesforce.model.InboxMessageUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.design.component.banner.HXDLargePromoBanner

class InboxMessagePromoBannerAdapterDelegate(
    private val imageLoader: ImageLoader,
    val onBannerClicked: (InboxMessageUiModel.LargeBanner) -> Unit,
) : AdapterDelegate {
    override fun isForViewType(item: UiModel): Boolean = item is InboxMessageUiModel.LargeBanner

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        InboxMessageFullCardViewHolder(HXDLargePromoBanner(parent.context)).apply {
            with(this.item) {
                // The margins are 16dp left and right and 8dp top and bottom, so two stacked
                // banners sit 16dp apart; the safe cast skips them when the view's layout params
                // are not margin params.
                val hSpace = 16.dp
                val vSpace = 8.dp
                (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(hSpace, vSpace, hSpace, vSpace)
            }
        }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        // Both casts assume isForViewType already matched this item; any other item or holder type
        // throws ClassCastException.
        val largeBannerUi = item as InboxMessageUiModel.LargeBanner
        val largeBannerViewHolder = holder as InboxMessageFullCardViewHolder
        with(largeBannerViewHolder.item) {
            bind(largeBannerUi.promoBannerModel)
            setClickListener(largeBannerViewHolder, largeBannerUi)
            largeBannerUi.imageUrl.applyIfPresent { url ->
                imageLoader.loadImageByViewSize(
                    imageComponent,
                    url,
                    InboxMessageFullCardViewHolder::class.java.simpleName,
                )
            }
        }
    }

    /**
     * Listeners are only set when their part is visible; otherwise any listener set by an earlier
     * bind is cleared.
     */
    private fun setClickListener(
        holder: InboxMessageFullCardViewHolder,
        bannerUi: InboxMessageUiModel.LargeBanner,
    ) {
        if (bannerUi.promoBannerModel.configuration.isImageVisible) {
            holder.item.setOnClickListener { onBannerClicked(bannerUi) }
        } else {
            holder.item.setOnClickListener(null)
        }

        if (bannerUi.promoBannerModel.configuration.isCtaVisible) {
            holder.item.setActionItemClickListener { onBannerClicked(bannerUi) }
        } else {
            // An empty lambda rather than null replaces any earlier CTA listener, so a recycled
            // holder's action item does nothing when hidden.
            holder.item.setActionItemClickListener { }
        }
    }

    inner class InboxMessageFullCardViewHolder(val item: HXDLargePromoBanner) : RecyclerView.ViewHolder(item)
}

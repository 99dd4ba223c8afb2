/*
 * Renders TextCard inbox items as top banners in a list, following the same delegate pattern as
 * the promo banner. isForViewType selects it, onCreateViewHolder adds margins, and
 * onBindViewHolder binds the card's model, sets the CTA callback and requests the image.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.salesforce.adpter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.extension.dp
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.main.notifications.salesforce.model.InboxMessageUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.design.component.banner.HXDTopBanner

class InboxMessageTextCardAdapterDelegate(
    private val imageLoader: ImageLoader,
    val onBannerClicked: (InboxMessageUiModel.TextCard) -> Unit,
) : AdapterDelegate {
    override fun isForViewType(item: UiModel): Boolean = item is InboxMessageUiModel.TextCard

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        InboxMessageTextCardViewHolder(HXDTopBanner(parent.context)).apply {
            with(this.item) {
                val hSpace = 16.dp
                val vSpace = 8.dp
                (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(hSpace, vSpace, hSpace, vSpace)
            }
        }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        // The casts require the item and holder chosen for this delegate; other types throw
        // ClassCastException.
        val textBannerUi = item as InboxMessageUiModel.TextCard
        val textBannerViewHolder = holder as InboxMessageTextCardViewHolder
        with(textBannerViewHolder.item) {
            bind(textBannerUi.topBannerModel)
            // Set on every bind with no visibility check, replacing whatever listener a recycled
            // holder carried, so the CTA always reports the current item.
            textBannerViewHolder.item.setCtaClickListener { onBannerClicked(textBannerUi) }
            // The image goes into bannerImageComponent, with the promo delegate's holder class
            // name passed as the third argument.
            textBannerUi.imageUrl.applyIfPresent { url ->
                imageLoader.loadImageByViewSize(
                    bannerImageComponent,
                    url,
                    InboxMessagePromoBannerAdapterDelegate.InboxMessageFullCardViewHolder::class.java.simpleName,
                )
            }
        }
    }

    inner class InboxMessageTextCardViewHolder(val item: HXDTopBanner) : RecyclerView.ViewHolder(item)
}

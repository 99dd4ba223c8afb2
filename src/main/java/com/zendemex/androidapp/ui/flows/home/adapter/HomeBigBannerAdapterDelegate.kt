/*
 * Builds and binds large promotional banner rows for HomeBannerUiModel.Big items. Each holder
 * wraps a newly constructed HXDLargePromoBanner with fixed margins. Binding fills the banner from
 * promoModel, clears its image and then loads imageURL through ImageLoader. Taps are routed to the
 * injected listener together with the bound model.
 */
package com.zendemex.androidapp.ui.flows.home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.extension.dp
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.home.models.HomeBannerUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.design.component.banner.HXDLargePromoBanner

class HomeBigBannerAdapterDelegate(
    private val imageLoader: ImageLoader,
    private val segmentActionListener: (HomeBannerUiModel.Big) -> Unit
) : AdapterDelegate {
    inner class PromotionalBigBannerViewHolder(val promoBanner: HXDLargePromoBanner) : RecyclerView.ViewHolder(promoBanner)

    override fun isForViewType(item: UiModel): Boolean {
        return item is HomeBannerUiModel.Big
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {

        val promotionalBanner = HXDLargePromoBanner(parent.context)
        val viewHolder = PromotionalBigBannerViewHolder(promotionalBanner)

        // The margins are 16 on the left and right and 8 on the top and bottom. They are applied
        // only when the banner already carries MarginLayoutParams; otherwise the safe cast yields
        // null and no margins are set.
        val horizontalMargin = 16.dp
        val verticalMargin = 8.dp
        (viewHolder.promoBanner.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
            horizontalMargin,
            verticalMargin,
            horizontalMargin,
            verticalMargin
        )

        return viewHolder
    }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        // This cast throws ClassCastException for any other model, so it relies on the manager
        // binding only items that passed isForViewType.
        item as HomeBannerUiModel.Big

        val promoBanner = (holder as PromotionalBigBannerViewHolder).promoBanner
        promoBanner.bind(item.promoModel)

        // With no image URL no load is started, so the image is cleared first and a recycled
        // holder does not keep a previous item's image.
        promoBanner.imageComponent.showImage(null)
        item.imageURL.applyIfPresent { imageUrl ->
            imageLoader.loadImageByViewSize(
                view = promoBanner.imageComponent,
                url = imageUrl,
                tag = HomeBigBannerAdapterDelegate::class.java.simpleName
            )
        }

        // A new listener is set on each bind and replaces the previous one, so a recycled banner
        // reports the item it currently shows.
        promoBanner.setOnClickListener {
            segmentActionListener(item)
        }
    }
}

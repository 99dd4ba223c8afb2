/*
 * Renders small promotional banners for HomeBannerUiModel.Small items. Each holder wraps an
 * HXDSmallPromoBanner created in code with 16dp horizontal and 8dp vertical margins. Each bind
 * fills the banner from the promo model, then either loads the banner image from a URL or shows
 * the placeholder drawable, and sends taps on the whole banner to the listener passed in.
 */
package com.zendemex.androidapp.ui.flows.home.adapter

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.R
import com.zendemex.androidapp.extension.dp
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.home.models.HomeBannerUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.base.presentation.model.UrlPresentation
import com.zendemex.design.component.banner.HXDSmallPromoBanner

/**
 * Adapter delegator for [HomeBannerUiModel.Small].
 * Used to display an [HXDSmallPromoBanner] element.
 */
class HomeSmallBannerDelegate(
    private val imageLoader: ImageLoader,
    private val segmentActionListener: (HomeBannerUiModel.Small) -> Unit
) : AdapterDelegate {

    override fun isForViewType(item: UiModel) = item is HomeBannerUiModel.Small

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val hxdPromoBanner = HXDSmallPromoBanner(parent.context)
        return PromotionalSmallBannerViewHolder(hxdPromoBanner).apply {
            // Margins are set once per holder; if the banner has no layout params yet or they
            // carry no margins, the safe cast yields null and this step is skipped.
            val horizontalSpacing = 16.dp
            val verticalSpacing = 8.dp
            (promoBanner.layoutParams as? ViewGroup.MarginLayoutParams)
                ?.setMargins(
                    horizontalSpacing,
                    verticalSpacing,
                    horizontalSpacing,
                    verticalSpacing
                )
        }
    }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        val uiModel = item as HomeBannerUiModel.Small
        val promotionalBannerHolder = holder as PromotionalSmallBannerViewHolder

        with(promotionalBannerHolder.promoBanner) {
            // The promo model fills the banner's content; the image is handled separately below
            // because its source may be absent.
            bind(uiModel.promoModel)

            // Only a Value carries a URL; for other UrlPresentation cases no load is started and
            // the placeholder is shown, so a previous row's image is not kept.
            if (uiModel.imageURL is UrlPresentation.Value) {
                imageLoader.loadImageByViewSize(
                    imageComponent,
                    (uiModel.imageURL as UrlPresentation.Value).url,
                    HomeSmallBannerDelegate::class.java.simpleName,
                    R.drawable.shape_rect_recipe_card_placeholder
                )
            } else {
                // Setting the placeholder explicitly replaces whatever image a recycled banner
                // showed for its previous item.
                imageComponent.showImage(
                    ContextCompat.getDrawable(context, R.drawable.shape_rect_recipe_card_placeholder)
                )
            }

            // The tap handler is replaced on each bind and captures the current uiModel, so a
            // recycled banner reports the item it now shows.
            setOnClickListener {
                segmentActionListener.invoke(uiModel)
            }
        }
    }

    inner class PromotionalSmallBannerViewHolder(val promoBanner: HXDSmallPromoBanner) :
        RecyclerView.ViewHolder(promoBanner)
}

/*
 * Shows a small promotional banner item. The holder wraps a LegacyZestSmallPromoBanner created in
 * code, with side and vertical margins taken from dimension resources. Each bind fills the banner,
 * loads its image or placeholder, and installs a click handler. A click reports an analytics event
 * only for active subscriptions, then always asks for the banner's link to be opened. Both go
 * through the constructor callbacks, so the delegate itself neither tracks nor navigates.
 */
package com.zendemex.features.legacy.features.home.ui.view.adapterdelegates

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.design.component.banner.LegacyZestSmallPromoBanner
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.features.home.ui.HomeNavigationIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeBannerUiModel
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.SubscriptionType
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.base.presentation.model.UrlPresentation

class HomeSmallBannerDelegate(
    private val imageLoader: ImageLoader,
    private val onAnalyticsIntentTriggered: (intent: HomeIntents.Analytics) -> Unit,
    private val onNavigationIntentTriggered: (navigationIntent: HomeNavigationIntents) -> Unit
) : AdapterDelegate {

    override fun isForViewType(item: UiModel) = item is HomeBannerUiModel.Small

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val legacyZestSmallPromoBanner = LegacyZestSmallPromoBanner(parent.context)
        val viewHolder = PromotionalSmallBannerViewHolder(legacyZestSmallPromoBanner)

        val leftRightMargin = viewHolder.itemView.resources.getDimensionPixelSize(R.dimen.spacing_sm_2)
        val topBottomMargin = viewHolder.itemView.resources.getDimensionPixelSize(R.dimen.spacing_xs)
        (viewHolder.promoBanner.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(leftRightMargin, topBottomMargin, leftRightMargin, topBottomMargin)

        return viewHolder
    }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        val uiModel = item as HomeBannerUiModel.Small
        val viewHolder = holder as PromotionalSmallBannerViewHolder

        viewHolder.promoBanner.bind(uiModel.promoModel)

        // Only a concrete URL loads an image; otherwise the placeholder is shown so a recycled holder
        // does not keep the previous item's image.
        if (uiModel.imageURL is UrlPresentation.Value) {
            // uiModel.imageURL.url compiles without a cast because the is-check above smart-casts
            // the property to UrlPresentation.Value.
            imageLoader.loadImageByViewSize(
                viewHolder.promoBanner.imageComponent,
                uiModel.imageURL.url,
                HomeSmallBannerDelegate::class.java.simpleName,
                R.drawable.placeholder
            )
        } else {
            viewHolder.promoBanner.imageComponent.showImage(
                ContextCompat.getDrawable(viewHolder.itemView.context, R.drawable.placeholder)
            )
        }

        // This listener is replaced on every bind, so a recycled holder always reports the model
        // it currently shows.
        viewHolder.promoBanner.setOnClickListener {
            sendAnalyticsIntent(uiModel)
            sendNavigationIntent(uiModel)
        }
    }

    /**
     * Other subscription types skip tracking, but the same click still navigates, since
     * sendNavigationIntent is called unconditionally afterwards.
     */
    private fun sendAnalyticsIntent(uiModel: HomeBannerUiModel.Small) {
        if (uiModel.subscriptionType == SubscriptionType.ACTIVE) {
            onAnalyticsIntentTriggered(
                HomeIntents.Analytics.TrackBannerInteraction(
                    campaignCategory = uiModel.campaignCategory,
                    campaignID = uiModel.campaignID,
                    campaignName = uiModel.campaignName,
                    type = uiModel.type,
                    interaction = HomeIntents.Analytics.InteractionType.CLICK
                )
            )
        }
    }

    private fun sendNavigationIntent(uiModel: HomeBannerUiModel.Small) {
        // linkURL is passed on as is; the navigation callback decides what an empty or unusable
        // link does.
        onNavigationIntentTriggered(
            HomeNavigationIntents.OpenLink(uiModel.linkURL)
        )
    }

    /**
     * Exposes the banner view so bind code can reach its image component and click listener
     * directly.
     */
    internal inner class PromotionalSmallBannerViewHolder(
        val promoBanner: LegacyZestSmallPromoBanner
    ) : RecyclerView.ViewHolder(promoBanner)
}

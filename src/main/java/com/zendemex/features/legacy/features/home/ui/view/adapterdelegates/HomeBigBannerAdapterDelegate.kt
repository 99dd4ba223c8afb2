/*
 * Supplies the list item for large promotional home banners: the adapter routes
 * HomeBannerUiModel.Big items here, gets a LegacyZestLargePromoBanner holder with spacing margins,
 * and binds it. Each bind fills the banner, reloads its image, reports a display event and sets a
 * click handler. The click handler reports a click and asks for the banner's link to be opened.
 * Analytics go out only for active subscriptions, while navigation happens for every click.
 */
package com.zendemex.features.legacy.features.home.ui.view.adapterdelegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.design.component.banner.LegacyZestLargePromoBanner
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.features.home.ui.HomeNavigationIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeBannerUiModel
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.SubscriptionType
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class HomeBigBannerAdapterDelegate(
    private val imageLoader: ImageLoader,
    private val onAnalyticsIntentTriggered: (HomeIntents.Analytics) -> Unit,
    private val onNavigationIntentTriggered: (HomeNavigationIntents) -> Unit
) : AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean {
        return item is HomeBannerUiModel.Big
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The banner view itself is the item view, and its holder exposes it as promoBanner.
        val view = LegacyZestLargePromoBanner(parent.context)

        return PromotionalBigBannerViewHolder(view).also { holder ->
            val horizontalPadding = holder.itemView.resources.getDimensionPixelSize(R.dimen.spacing_sm_2)
            val verticalPadding = holder.itemView.resources.getDimensionPixelSize(R.dimen.spacing_xs)
            (holder.promoBanner.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                setMargins(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            }
        }
    }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        val uiModel = item as HomeBannerUiModel.Big

        (holder as PromotionalBigBannerViewHolder).promoBanner.run {
            // Binding happens on every bind, including for recycled holders, so each step below
            // has to overwrite whatever the previous item left behind.
            bind(uiModel.promoModel)
            // Without an image URL no load is started, so the image is cleared first and a
            // recycled holder does not keep the previous item's image.
            imageComponent.showImage(null)
            uiModel.imageURL.applyIfPresent {
                imageLoader.loadImageByViewSize(
                    imageComponent = imageComponent,
                    imageUri = it,
                    screenName = HomeBigBannerAdapterDelegate::class.java.simpleName
                )
            }
            // This runs on every bind, so scrolling an item back into view reports another
            // display.
            sendAnalyticsIntent(uiModel, HomeIntents.Analytics.InteractionType.DISPLAY)

            // The listener is replaced on each bind and captures this item's model, so a recycled
            // holder reports and opens the current banner, not an earlier one.
            setOnClickListener {
                sendAnalyticsIntent(uiModel, HomeIntents.Analytics.InteractionType.CLICK)
                sendNavigationIntent(uiModel)
            }
        }
    }

    private fun sendAnalyticsIntent(uiModel: HomeBannerUiModel.Big, interaction: HomeIntents.Analytics.InteractionType) {
        // With any other subscription type, nothing is sent for either display or click.
        if (uiModel.subscriptionType == SubscriptionType.ACTIVE) {
            onAnalyticsIntentTriggered(
                HomeIntents.Analytics.TrackBannerInteraction(
                    campaignCategory = uiModel.campaignCategory,
                    campaignID = uiModel.campaignID,
                    campaignName = uiModel.campaignName,
                    type = uiModel.type,
                    interaction = interaction
                )
            )
        }
    }

    private fun sendNavigationIntent(uiModel: HomeBannerUiModel.Big) {
        // The link is passed on as the model holds it, with no check here for an empty or missing
        // value.
        onNavigationIntentTriggered(
            HomeNavigationIntents.OpenLink(uiModel.linkURL)
        )
    }

    inner class PromotionalBigBannerViewHolder(val promoBanner: LegacyZestLargePromoBanner) :
        RecyclerView.ViewHolder(promoBanner)
}

/*
 * Shows the top banner item by wrapping a TopBannerWrapperView created in code, given full-width,
 * wrap-content layout params with margins from dimension resources. On bind, the model and a click
 * action are handed to the wrapper, which decides what the action is attached to. The action sends
 * a tracking event only for active subscriptions and always sends an open-link request, both
 * through the constructor callbacks.
 */
package com.zendemex.features.legacy.features.home.ui.view.adapterdelegates

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.features.home.ui.HomeNavigationIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeBannerUiModel
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.SubscriptionType
import com.zendemex.features.legacy.features.home.ui.view.TopBannerWrapperView
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class HomeTopBannerDelegate(
    private val onAnalyticsIntentTriggered: (intent: HomeIntents.Analytics) -> Unit,
    private val onNavigationIntentTriggered: (navigationIntent: HomeNavigationIntents) -> Unit
) : AdapterDelegate {

    override fun isForViewType(item: UiModel) = item is HomeBannerUiModel.Top

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val topBannerWrapperView = TopBannerWrapperView(parent.context)
        val viewHolder = TopBannerViewHolder(topBannerWrapperView)

        val leftRightMargin = viewHolder.itemView.resources.getDimensionPixelSize(R.dimen.spacing_sm_2)
        val topBottomMargin = viewHolder.itemView.resources.getDimensionPixelSize(R.dimen.spacing_xs)

        // Fresh LayoutParams are assigned here rather than editing existing ones as the small
        // banner does, so the margins apply even though a view created in code may have no layout
        // params yet.
        viewHolder.topBannerWrapperView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, // Fills the parent's width
            LinearLayout.LayoutParams.WRAP_CONTENT // Adjusts the height to fit the content
        ).also {
            layoutParams -> layoutParams.setMargins(leftRightMargin, topBottomMargin, leftRightMargin, topBottomMargin)
        }

        return viewHolder
    }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        val uiModel = item as HomeBannerUiModel.Top
        val viewHolder = holder as TopBannerViewHolder

        // A new action is built on every bind and captures this uiModel, so a recycled holder
        // reports the item it currently shows.
        viewHolder.topBannerWrapperView.bind(uiModel) {
            sendAnalyticsIntent(uiModel)
            sendNavigationIntent(uiModel)
        }
    }

    private fun sendAnalyticsIntent(uiModel: HomeBannerUiModel.Top) {
        // Only ACTIVE subscriptions are tracked; any other value sends no analytics, but
        // navigation below still runs.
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

    private fun sendNavigationIntent(uiModel: HomeBannerUiModel.Top) {
        // linkURL is forwarded unchecked; handling of empty or bad links rests with the navigation
        // callback.
        onNavigationIntentTriggered(
            HomeNavigationIntents.OpenLink(uiModel.linkURL)
        )
    }

    /**
     * Exposes the wrapper view so onBindViewHolder can bind it without a lookup.
     */
    internal inner class TopBannerViewHolder(
        val topBannerWrapperView: TopBannerWrapperView
    ) : RecyclerView.ViewHolder(topBannerWrapperView)
}

/*
 * Adapter delegate for the home top banner row. It claims HomeTopBannerUiModel items and inflates
 * the banner layout. On bind it shows or hides the banner, sets its image from a remote URL or a
 * drawable resource, and routes banner and action-icon taps to the two constructor callbacks.
 */
package com.zendemex.androidapp.ui.flows.home.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.R
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.home.models.HomeTopBannerUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.base.presentation.model.UrlPresentation
import com.zendemex.design.component.banner.HXDTopBanner
import com.zendemex.design.extensions.inflate

class HomeTopBannerAdapterDelegate(
    private val imageLoader: ImageLoader,
    private val closeActionListener: (category: String, id: String) -> Unit,
    private val openActionListener: (HomeTopBannerUiModel) -> Unit,
) :
    AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean = item is HomeTopBannerUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return TopBannerViewHolder(parent.inflate(R.layout.item_home_top_banner))
    }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {

        (item as HomeTopBannerUiModel).run {
            val vh = holder as TopBannerViewHolder
            //Hide the view when there is no banner to display
            vh.hxdTopBanner.isVisible = item != HomeTopBannerUiModel.EMPTY
            // Bind runs even for the EMPTY model, so a hidden banner still receives that model's
            // content.
            vh.hxdTopBanner.bind(topBannerUiModel)

            // A remote URL is loaded through the image loader, sized to the view and tagged with
            // this class's simple name; any other UrlPresentation case skips this branch.
            if (imageURL is UrlPresentation.Value) {
                imageLoader.loadImageByViewSize(
                    vh.hxdTopBanner.bannerImageComponent,
                    (imageURL as UrlPresentation.Value).url,
                    HomeTopBannerAdapterDelegate::class.java.simpleName
                )
            }

            // A Resource is resolved to a drawable through the item view's context and shown
            // directly, bypassing the image loader.
            if (imageURL is UrlPresentation.Resource) {
                vh.hxdTopBanner.bannerImageComponent.showImage(
                    ContextCompat.getDrawable(holder.itemView.context, (imageURL as UrlPresentation.Resource).resource)
                )
            }

            // Inside run, this is the bound item, so the open callback receives the whole banner
            // model.
            vh.hxdTopBanner.setOnClickListener {
                openActionListener.invoke(this)
            }
            // The close callback is attached only when the configuration shows the action icon,
            // and it receives the campaign category and ID rather than the model.
            if (topBannerUiModel.configuration.isActionIconVisible) {
                vh.hxdTopBanner.setActionIconClickListener {
                    closeActionListener.invoke(campaignCategory, campaignID)
                }
            }
        }
    }

    /**
     * Caches the banner view found under R.id.topBanner so each bind avoids another lookup.
     */
    class TopBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val hxdTopBanner: HXDTopBanner = itemView.findViewById(R.id.topBanner)
    }
}

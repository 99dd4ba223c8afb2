/*
 * Creates and binds large promo banner cards for LargeBanner items in the inbox list. A new card
 * gets spacing_sm_2 side margins and spacing_xs vertical margins. Binding passes the item's banner
 * model to the card, wires the card and its action item to the onBannerClicked callback, and loads
 * the image url through applyIfPresent, sized to the view.
 */
package com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.adpter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.design.component.banner.LegacyZestLargePromoBanner
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.model.InboxMessageUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class InboxMessagePromoBannerAdapterDelegate(
    private val imageLoader: ImageLoader,
    val onBannerClicked: (InboxMessageUiModel.LargeBanner) -> Unit
) : AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean = item is InboxMessageUiModel.LargeBanner

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val root = LegacyZestLargePromoBanner(parent.context)
        return InboxMessageFullCardViewHolder(root).apply {
            // Margins apply only when the view already has MarginLayoutParams; otherwise the safe
            // cast gives null and no margin is set.
            val margin = root.resources.getDimensionPixelSize(R.dimen.spacing_sm_2)
            val marginVertical = root.resources.getDimensionPixelSize(R.dimen.spacing_xs)
            (item.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
                margin,
                marginVertical,
                margin,
                marginVertical
            )
        }
    }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        // The casts assume the delegates manager passes only items for which isForViewType is true
        // and holders this delegate created; anything else throws ClassCastException.
        item as InboxMessageUiModel.LargeBanner
        holder as InboxMessageFullCardViewHolder
        holder.item.run {
            bind(item.promoBannerModel)
            setClickListener(holder, item)
            item.imageUrl.applyIfPresent { url: String ->
                imageLoader.loadImageByViewSize(imageComponent, url, InboxMessageFullCardViewHolder::class.java.simpleName)
            }
        }
    }

    private fun setClickListener(
        fullCardViewHolder: InboxMessageFullCardViewHolder,
        uiModel: InboxMessageUiModel.LargeBanner
    ) {
        // The card listener is cleared when the image is hidden, so a recycled card does not
        // report an earlier item.
        if (uiModel.promoBannerModel.configuration.isImageVisible) {
            fullCardViewHolder.item.setOnClickListener {
                onBannerClicked(uiModel)
            }
        } else {
            fullCardViewHolder.item.setOnClickListener(null)
        }
        // The action item reports the same LargeBanner as the card itself, so both clicks reach
        // onBannerClicked with identical input.
        if (uiModel.promoBannerModel.configuration.isCtaVisible) {
            fullCardViewHolder.item.setActionItemClickListener {
                onBannerClicked(uiModel)
            }
        }
    }

    inner class InboxMessageFullCardViewHolder(val item: LegacyZestLargePromoBanner) : RecyclerView.ViewHolder(item)
}

/*
 * Renders a section-title row in a delegate-driven list: the delegate claims
 * HomeSectionTitleUiModel items, builds one HXDSectionTitle view per holder, and on each bind sets
 * the row's visibility and size, fills its content and routes link taps to the listener given at
 * construction.
 */
package com.zendemex.androidapp.ui.flows.home.adapter

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.ui.flows.home.models.HomeSectionTitleUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.design.component.HXDSectionTitle
import timber.log.Timber

/**
 * Adapter delegator for [HomeSectionTitleUiModel].
 * Used to display a [HXDSectionTitle] element.
 */
class HomeHeaderDelegate(
    val segmentActionListener: (HomeSectionTitleUiModel) -> Unit
) : AdapterDelegate {

    override fun isForViewType(item: UiModel) = item is HomeSectionTitleUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val hxdSectionTitle = HXDSectionTitle(parent.context)
        return HomeHeaderViewHolder(hxdSectionTitle)
    }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        val uiModel = item as HomeSectionTitleUiModel
        val headerHolder = holder as HomeHeaderViewHolder

        Timber.d("Render Deliveries")
        // Hiding is paired with a size change below, because the same holder view is reused for
        // later items that may be visible or hidden.
        headerHolder.itemView.isVisible = uiModel.isVisible
        with(headerHolder) {
            if (!uiModel.isVisible) {
                // Zero-size params collapse a hidden title so it takes no space; the else branch
                // must restore full width and wrapped height, or a recycled row that was once
                // hidden would stay collapsed.
                this.item.layoutParams = ViewGroup.LayoutParams(0, 0)
            } else {
                this.item.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }

            this.item.bind(uiModel.model)
            // The listener is replaced on every bind and captures the current uiModel, so a
            // recycled holder reports the item it now shows rather than an earlier one.
            this.item.setOnLinkClickListener {
                segmentActionListener.invoke(uiModel)
            }
        }
    }

    inner class HomeHeaderViewHolder(val item: HXDSectionTitle) : RecyclerView.ViewHolder(item)
}

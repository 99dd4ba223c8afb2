/*
 * Supplies section title rows for the home list: the adapter routes HomeSectionTitleUiModel items
 * here. Each bind shows or collapses the row, fills its SectionTitleView and wires the link click
 * back to segmentActionListener with the whole section model.
 */
package com.zendemex.features.legacy.features.home.ui.view.adapterdelegates

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.features.legacy.features.home.ui.models.HomeSectionTitleUiModel
import com.zendemex.features.legacy.features.home.ui.view.component.SectionTitleView
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import timber.log.Timber

class HomeHeaderDelegate(
    val segmentActionListener: (HomeSectionTitleUiModel) -> Unit
) : AdapterDelegate {
    override fun isForViewType(item: UiModel): Boolean {
        return item is HomeSectionTitleUiModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return HomeHeaderViewHolder(SectionTitleView(parent.context))
    }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        val uiModel = item as HomeSectionTitleUiModel
        val viewHolder = holder as HomeHeaderViewHolder

        Timber.d("Render Deliveries")
        // Visibility alone is not relied on, because the row's size is also set below.
        viewHolder.itemView.visibility = if (uiModel.isVisible) View.VISIBLE else View.GONE
        if (!uiModel.isVisible) {
            // A hidden row gets zero width and height, so it takes no space in the list.
            viewHolder.itemView.layoutParams = ViewGroup.LayoutParams(0, 0)
        } else {
            // A visible row spans the full width and is as tall as its content, which undoes the
            // zero size a recycled hidden row may still carry.
            viewHolder.itemView.layoutParams = LinearLayout.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }
        viewHolder.item.bind(uiModel.model)
        // The listener is reset on each bind, so a recycled row reports the section it currently
        // shows.
        viewHolder.item.setOnLinkClickListener {
            segmentActionListener(uiModel)
        }
    }

    inner class HomeHeaderViewHolder(val item: SectionTitleView) : RecyclerView.ViewHolder(item)
}

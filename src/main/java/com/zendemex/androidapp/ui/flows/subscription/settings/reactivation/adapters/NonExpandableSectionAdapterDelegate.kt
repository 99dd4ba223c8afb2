/*
 * Supplies section rows that cannot be expanded. isForViewType matches only NonExpandableSection
 * items, and onCreateViewHolder inflates the same row_settings_section layout that expandable
 * sections use into a NonExpandableSectionViewHolder, which onBindViewHolder then fills.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.R
import com.zendemex.androidapp.presentation.extensions.inflate
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class NonExpandableSectionAdapterDelegate : AdapterDelegate {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            NonExpandableSectionViewHolder(parent.inflate(R.layout.row_settings_section))

    /**
     * The casts assume the holder came from onCreateViewHolder above and the item passed
     * isForViewType; otherwise ClassCastException is thrown.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) =
            (holder as NonExpandableSectionViewHolder).onBind(item as ReactivationUiModel.NonExpandableSection)

    override fun isForViewType(item: UiModel): Boolean = item is ReactivationUiModel.NonExpandableSection
}

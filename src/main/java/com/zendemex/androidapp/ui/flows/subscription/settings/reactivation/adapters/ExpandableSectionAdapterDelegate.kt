/*
 * Supplies collapsible section header rows. isForViewType matches only ExpandableSection items,
 * onCreateViewHolder inflates row_settings_section into an ExpandableSectionViewHolder that
 * carries expandListener, and onBindViewHolder passes the item to that holder.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.R
import com.zendemex.androidapp.presentation.extensions.inflate
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

/**
 * All holders created here share expandListener, which receives the tapped section; the delegate
 * itself keeps no expanded state.
 */
class ExpandableSectionAdapterDelegate(private val expandListener: (ReactivationUiModel.ExpandableSection) -> Unit) : AdapterDelegate {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            ExpandableSectionViewHolder(parent.inflate(R.layout.row_settings_section), expandListener)

    /**
     * The casts assume this holder and item were paired through onCreateViewHolder and
     * isForViewType; a mismatch throws ClassCastException.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) =
            (holder as ExpandableSectionViewHolder).onBind(item as ReactivationUiModel.ExpandableSection)

    override fun isForViewType(item: UiModel): Boolean = item is ReactivationUiModel.ExpandableSection
}

/*
 * Adapter delegate for separator rows. It claims SectorOptionSeparator items and inflates
 * list_option_separator_view into a CategoryViewHolder, and there is no per-item data to bind.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zendemex.androidapp.R
import com.zendemex.androidapp.presentation.extensions.inflate
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class SectionOptionSeparatorAdapterDelegate : AdapterDelegate {

    override fun isForViewType(item: UiModel) = item is ReactivationUiModel.SectorOptionSeparator

    override fun onCreateViewHolder(
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return CategoryViewHolder(parent.inflate(R.layout.list_option_separator_view))
    }

    /**
     * Every separator row looks the same as it was inflated, so a recycled holder needs no changes
     * when it is bound to another separator item.
     */
    override fun onBindViewHolder(
        item: UiModel,
        holder: RecyclerView.ViewHolder
    ) {
        // nothing to render
    }
}

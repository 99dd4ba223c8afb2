/*
 * Plugs plan type option rows into a delegating RecyclerView adapter. isForViewType claims
 * PlanTypeOption items, and onCreateViewHolder inflates the row and gives it the select callback.
 * onBindViewHolder casts the item and holder and forwards to PlanTypeOptionViewHolder.onBind.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.presentation.extensions.inflate
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class PlanTypeOptionAdapterDelegate(
    private val selectListener: (ReactivationUiModel.PlanTypeOption) -> Unit
) : AdapterDelegate {
    // 2131558630: plan type option item layout
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        PlanTypeOptionViewHolder(parent.inflate(2131558630), selectListener)

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        // Both casts assume the adapter only routes items here after isForViewType returned true;
        // any other item or holder type throws ClassCastException.
        val uiModel = item as ReactivationUiModel.PlanTypeOption
        (holder as PlanTypeOptionViewHolder).onBind(uiModel)
    }

    override fun isForViewType(item: UiModel): Boolean = item is ReactivationUiModel.PlanTypeOption
}
